package cn.jiguang.verifysdk.session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The record of one request that is reported when it ends: its start time (seconds), final code
 * and message, and each carrier's result.
 */
public class ReportRecord {
    public long startTime;
    public int code;
    public String message;
    public AuthResult cmResult;
    public AuthResult ctResult;
    public AuthResult cuResult;

    public ReportRecord() { }

    public ReportRecord(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Each carrier's code and message, e.g. "CM:103119 appid not registered;CU:0 success".
     */
    public String getDetail() {
        StringBuilder sb = new StringBuilder();
        for (AuthResult result : new AuthResult[]{cmResult, ctResult, cuResult}) {
            if (result != null) {
                sb.append(sb.length() > 0 ? ";" : "").append(result.operator).append(':')
                        .append(result.code).append(' ').append(result.message);
            }
        }
        return sb.toString();
    }

    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("start_time", startTime);
            obj.put("code", code);
            obj.put("message", message);
            JSONArray results = new JSONArray();
            for (AuthResult result : new AuthResult[]{cmResult, ctResult, cuResult}) {
                if (result != null) {
                    results.put(result.toJson());
                }
            }
            obj.put("results", results);
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
