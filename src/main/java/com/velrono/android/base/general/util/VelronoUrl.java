package com.velrono.android.base.general.util;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A URL whose query is changed parameter by parameter. The query keeps its order (a replaced
 * parameter stays in its place, new ones go at the end); the rest of the URL stays as written.
 */
public class VelronoUrl {
    private final String base;
    private final String fragment;
    /** Decoded name to the "name=value" pair as it goes into the URL. */
    private final Map<String, String> queries = new LinkedHashMap<>();

    public VelronoUrl(String url) {
        int hash = url.indexOf('#');
        fragment = hash < 0 ? "" : url.substring(hash);
        String rest = hash < 0 ? url : url.substring(0, hash);
        int question = rest.indexOf('?');
        base = question < 0 ? rest : rest.substring(0, question);
        if (question >= 0) {
            for (String pair : rest.substring(question + 1).split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    queries.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8), pair);
                }
            }
        }
    }

    /** Sets each parameter (a null value as empty), replacing one of the same name. */
    public void addOrReplacequeries(Map<String, String> values) {
        add(values, true);
    }

    /** Adds the parameters the URL lacks; those it has keep their values. */
    public void addOrIgnoreQueries(Map<String, String> values) {
        add(values, false);
    }

    private void add(Map<String, String> values, boolean replace) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (replace || !queries.containsKey(entry.getKey())) {
                String value = entry.getValue() == null ? "" : entry.getValue();
                queries.put(entry.getKey(), URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8) + "="
                        + URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        }
    }

    public String build() {
        return queries.isEmpty() ? base + fragment : base + "?" + String.join("&", queries.values()) + fragment;
    }
}
