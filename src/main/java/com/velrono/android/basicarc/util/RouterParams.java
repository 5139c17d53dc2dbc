/*
 * Gathers the router's inputs into one object. Each Builder setter writes a field, and build
 * returns that same instance, so later setter calls still change it. Nothing is checked here;
 * RouterUtils.openAllScheme answers false for a null context or an empty URL.
 */
package com.velrono.android.basicarc.util;

import android.content.Context;

import java.util.Map;

/**
 * What the router opens: a link from a context, in the app of the given package, with extras for
 * the route handler.
 */
public class RouterParams {
    private Context context;
    private String url;
    private String packageName;
    private Map<String, Object> extras;

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public static class Builder {
        /**
         * One instance per Builder; each build returns it, not a copy.
         */
        private final RouterParams params = new RouterParams();

        public Builder setContext(Context context) {
            params.context = context;
            return this;
        }

        public Builder setUrl(String url) {
            params.url = url;
            return this;
        }

        public Builder setPackageName(String packageName) {
            params.packageName = packageName;
            return this;
        }

        public Builder setExtras(Map<String, Object> extras) {
            params.extras = extras;
            return this;
        }

        public RouterParams build() {
            return params;
        }
    }
}
