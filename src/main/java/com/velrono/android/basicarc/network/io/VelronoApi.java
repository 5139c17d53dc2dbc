/*
 * Gives one shared client for the app's backend calls. Each call builds or receives request params
 * and sends them through VelronoHttpClient. It then passes the body to data, which checks the
 * answer's code and returns its data field as JSON text for Gson to map onto the result type. A
 * transport error, a non-zero code and a body that is not a JSON object all reach the caller as
 * HttpException.
 */
package com.velrono.android.basicarc.network.io;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.velrono.android.basicarc.model.ConfigResource;
import com.velrono.android.basicarc.model.bean.NewsInfoBean;
import com.velrono.android.basicarc.model.bean.UserOAuthData;
import com.velrono.android.basicarc.network.http.HttpException;
import com.velrono.android.basicarc.network.http.VelronoHttpClient;
import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;
import com.velrono.android.basicarc.network.requestParam.LoginUnionParam;
import com.velrono.android.basicarc.util.VelronoConfig;
import com.velrono.android.module.main.brick.bean.BrickLayoutBean;
import com.velrono.android.module.main.brick.model.params.MainLayoutParams;
import com.velrono.android.module.webmirror.model.bean.WebMirrorTaskBean;
import com.velrono.android.module.webmirror.task.param.WebMirrorParam;
import com.velrono.android.module.tact.model.bean.wrapper.TactUpdateViewResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's backend API. Every answer is {"code": 0, "msg": ..., "data": ...}; another code is
 * thrown as an HttpException with that code and message.
 */
public class VelronoApi {
    /**
     * Set by the first getInstance; later calls get this same object whatever context they pass.
     */
    private static VelronoApi instance;
    private final Context context;
    private final Gson gson = new Gson();

    private VelronoApi(Context context) {
        // Keeps the application context, so the singleton does not hold on to the Activity or
        // other context it was first given.
        this.context = context.getApplicationContext();
    }

    public static synchronized VelronoApi getInstance(Context context) {
        if (instance == null) {
            instance = new VelronoApi(context);
        }
        return instance;
    }

    /** The newest remote configuration; version is the one the app holds. */
    public ConfigResource getConfigResource(final String version) throws HttpException {
        // Adds version to the common GET parameters; a null version is sent as an empty string.
        AbstractCommonServerParams params = new AbstractCommonServerParams(context) {
            @Override
            protected Map<String, String> createGetRequestBundle() {
                Map<String, String> bundle = super.createGetRequestBundle();
                bundle.put("version", version == null ? "" : version);
                return bundle;
            }
        };
        params.setApi(VelronoConfig.API_GET_RESOURCES);
        return gson.fromJson(data(params), ConfigResource.class);
    }

    /** Sends one line to the backend's log collector. */
    public void sendLogstash(final String message) throws HttpException {
        // A non-null form from createPostRequestBundle makes this a POST. The answer's data is
        // ignored, but a failure is still thrown.
        AbstractCommonServerParams params = new AbstractCommonServerParams(context) {
            @Override
            protected Bundle createPostRequestBundle() {
                Bundle form = new Bundle();
                form.putString("msg", message);
                return form;
            }
        };
        params.setApi(VelronoConfig.API_SEND_ACCESS_LOG);
        data(params);
    }

    private String data(AbstractCommonServerParams params) throws HttpException {
        String body = VelronoHttpClient.request(params);
        try {
            JSONObject json = new JSONObject(body);
            // A missing code reads as -1, so an answer without one also counts as a failure.
            int code = json.optInt("code", -1);
            if (code != 0) {
                throw new HttpException(code, json.optString("msg"));
            }
            // An object value comes back as its JSON text; a missing field gives an empty string,
            // which Gson maps to null.
            return json.optString("data");
        } catch (JSONException e) {
            // Only a failed parse of the body lands here; the HttpException for a non-zero code is
            // not a JSONException and passes straight out.
            throw new HttpException(-1, "bad answer: " + e.getMessage());
        }
    }

    /** Signs in the account bound to a third-party token; 40007 when none is bound. */
    public UserOAuthData loginUnion(LoginUnionParam params) throws HttpException {
        // The params must already carry their API path, since nothing here sets it.
        return gson.fromJson(data(params), UserOAuthData.class);
    }

    /** Registers an account, bound to the third-party token, without binding a mail address. */
    public UserOAuthData regUnionNobindMail(Context context, String nickName, String openId, String token, String type) throws HttpException {
        // Uses the context passed in, not the one this instance keeps; the fields are sent as a
        // POST form.
        LoginUnionParam params = new LoginUnionParam(context);
        params.setOauth_token(token);
        params.setType(type);
        params.setOpenid(openId);
        params.setUsername(nickName);
        params.setApi(VelronoConfig.API_LOGIN_UNION_NOMAIL_API_PATH);
        return gson.fromJson(data(params), UserOAuthData.class);
    }

    public WebMirrorTaskBean getWebMirrorTaskBean(WebMirrorParam params) throws HttpException {
        return gson.fromJson(data(params), WebMirrorTaskBean.class);
    }

    /** The tact updateView answer for the request the params describe. */
    public TactUpdateViewResponse getTactUpdateViewResponse(AbstractCommonServerParams params) throws HttpException {
        return gson.fromJson(data(params), TactUpdateViewResponse.class);
    }

    /** The main page's layout. */
    public BrickLayoutBean getMainLayout(MainLayoutParams params) throws HttpException {
        return gson.fromJson(data(params), BrickLayoutBean.class);
    }

    /** An entry's news. */
    public NewsInfoBean getEntryNews(AbstractCommonServerParams params) throws HttpException {
        return gson.fromJson(data(params), NewsInfoBean.class);
    }
}
