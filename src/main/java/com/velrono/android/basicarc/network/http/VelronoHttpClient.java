/*
 * Sends one API request over HttpURLConnection and answers its body as a UTF-8 string. request
 * asks the params for the URL, passes it through resolve, and sends the form as a POST when the
 * params give one, or a GET otherwise. Every failure leaves as an HttpException: a non-200 status
 * carries that status, and any other error carries -1 with the exception's text.
 */
package com.velrono.android.basicarc.network.http;

import android.os.Bundle;
import android.text.TextUtils;

import com.velrono.android.basicarc.network.requestParam.AbstractCommonServerParams;
import com.velrono.android.basicarc.util.VelronoConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the app's API requests. The system property velrono.backend (e.g.
 * http://127.0.0.1:8090), when set, points every request at that server, keeping path and query;
 * without it the URLs are used as written (http when they name no scheme).
 */
public class VelronoHttpClient {
    public static final String BACKEND_PROPERTY = "velrono.backend";

    private VelronoHttpClient() { }

    public static String resolve(String url) {
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (TextUtils.isEmpty(backend)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return backend + (path < 0 ? "/" : url.substring(path));
    }

    /** GET, or POST of the form when the params give one; answers the response body. */
    public static String request(AbstractCommonServerParams params) throws HttpException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolve(params.buildUrl())).openConnection();
            // Ten seconds to connect and fifteen to read; a timeout is caught below and becomes
            // code -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            if (VelronoConfig.UA_DEFAULT != null) {
                connection.setRequestProperty("User-Agent", VelronoConfig.UA_DEFAULT);
            }
            Bundle form = params.buildPostBody();
            if (form != null) {
                connection.setRequestMethod("POST");
                // setDoOutput must come before getOutputStream, and the stream is closed before
                // getResponseCode, so the whole form is sent first.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(encode(form).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpException(status, "HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } catch (HttpException e) {
            // Rethrown unchanged, so the catch below does not replace its status with -1.
            throw e;
        } catch (Exception e) {
            throw new HttpException(-1, e.toString());
        } finally {
            if (connection != null) {
                // Runs on success and on failure, releasing the connection either way.
                connection.disconnect();
            }
        }
    }

    private static String encode(Bundle form) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Joins pairs with &, with keys and values URL-encoded as UTF-8; a key whose value is null
        // goes out as "key=".
        for (String key : form.keySet()) {
            Object value = form.get(key);
            sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8"));
        }
        return sb.toString();
    }
}
