package com.velrono.android.basicarc.network.requestParam;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.velrono.android.basicarc.util.VelronoConfig;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one API request: its URL (setApi), the GET parameters with the client's
 * common ones, and an optional POST form.
 */
public abstract class AbstractCommonServerParams {
    protected final Context context;
    private String api;

    public AbstractCommonServerParams(Context context) {
        this.context = context;
    }

    public void setApi(String api) {
        this.api = api;
    }

    protected Map<String, String> createGetRequestBundle() {
        Map<String, String> params = new LinkedHashMap<>();
        fillCommonParams(params);
        return params;
    }

    /** The client's source, version and platform, sent with every request. */
    protected void fillCommonParams(Map<String, String> bundle) {
        bundle.put("src", String.valueOf(VelronoConfig.FLAG_SRC_ANDROID));
        bundle.put("v", VelronoConfig.APP_VERSION_CODE);
        bundle.put("lc", VelronoConfig.VELRONO_LC);
    }

    /** The POST form; null sends a GET. */
    protected Bundle createPostRequestBundle() {
        return null;
    }

    /** The API with the GET parameters added to its query. */
    public String buildUrl() {
        Uri.Builder builder = Uri.parse(api).buildUpon();
        Map<String, String> params = createGetRequestBundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    public Bundle buildPostBody() {
        return createPostRequestBundle();
    }
}
