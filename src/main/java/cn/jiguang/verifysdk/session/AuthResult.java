package cn.jiguang.verifysdk.session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One carrier's answer to one request, read from the carrier SDK's JSON reply.
 */
public class AuthResult {
    public final String operator;
    public int code;
    public String message;
    public String token;
    public String phoneInfo;

    public AuthResult(String operator) {
        this.operator = operator;
    }

    /** CM phone info: resultCode 103000 carries the masked number. */
    public boolean parseCmPreLogin(JSONObject json) {
        if (!parseCm(json)) {
            return false;
        }
        phoneInfo = json.optString("securityphone");
        return true;
    }

    /** CM login: resultCode 103000 carries the token. */
    public boolean parseCmLogin(JSONObject json) {
        if (!parseCm(json)) {
            return false;
        }
        token = json.optString("token");
        return true;
    }

    private boolean parseCm(JSONObject json) {
        code = json.optInt("resultCode", -1);
        message = json.optString("desc", null);
        return code == 103000;
    }

    /** CT prelogin: result 0 carries the access code and the masked number in data. */
    public boolean parseCtPreLogin(JSONObject json) {
        JSONObject data = parseCt(json);
        if (data == null) {
            return false;
        }
        token = data.optString("accessCode");
        phoneInfo = data.optString("number");
        return true;
    }

    /** CT login: result 0 carries the token in data. */
    public boolean parseCtLogin(JSONObject json) {
        JSONObject data = parseCt(json);
        if (data == null) {
            return false;
        }
        token = data.optString("token");
        return true;
    }

    private JSONObject parseCt(JSONObject json) {
        code = json.optInt("result", -1);
        message = json.optString("msg", null);
        return code == 0 ? json.optJSONObject("data") : null;
    }

    /** CU prelogin: resultCode 0 carries the access code and the masked mobile in resultData. */
    public boolean parsePhoneInfoResult(JSONObject json) {
        if (!parseLoginResult(json)) {
            return false;
        }
        phoneInfo = json.optJSONObject("resultData").optString("mobile");
        return true;
    }

    /** CU login and access code: resultCode 0 carries the access code in resultData. */
    public boolean parseLoginResult(JSONObject json) {
        code = json.optInt("resultCode", -1);
        message = json.optString("resultMsg", null);
        JSONObject data = json.optJSONObject("resultData");
        if (code != 0 || data == null) {
            return false;
        }
        token = data.optString("accessCode");
        return true;
    }

    /** What a report carries of this result: never the token. */
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("operator", operator);
            obj.put("code", code);
            obj.put("message", message);
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
