/*
 * Stand-in for the app's backend servers (every API host the app names): a small HTTP server on
 * 127.0.0.1 answering the endpoints the app calls, from its own data in stubs/backend/data. The
 * app reaches it through the system property velrono.backend, which start() sets. Data can be
 * changed with put(); what the app sends to a collecting endpoint can be read with received().
 * Image files in the data folder are served under /img/, as the app's image hosts serve them.
 * The main page's layout is served with the section a request asks for (pos) as its referPos.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import qqconnect.QQSignIn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    /** Where the data files are, relative to the project folder. */
    static final String DATA_DIR = "stubs/backend/data";

    private static final Map<String, String> DATA = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> RECEIVED = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** An endpoint: answers the data of the reply envelope, or throws Failure for an error. */
    interface Endpoint {
        Object answer(Map<String, String> params) throws Exception;
    }

    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new LinkedHashMap<>();

    static {
        ENDPOINTS.put("/gw/public/resource.htm", params -> new JSONObject(data("config_resource")));
        ENDPOINTS.put("/app/s/log.htm", params -> {
            received("log").add(params.get("msg"));
            return null;
        });
        ENDPOINTS.put("/pt/client/oauth/unionLogin", params -> {
            JSONObject user = new JSONObject(data("union_accounts")).optJSONObject(unionId(params));
            if (user == null) {
                throw new Failure(40007, "no account is bound to this " + params.get("type") + " account");
            }
            return user;
        });
        ENDPOINTS.put("/pt/client/oauth/authorize", params -> {
            String id = unionId(params);
            JSONObject accounts = new JSONObject(data("union_accounts"));
            if (!accounts.has(id)) {
                long uid = 10001 + accounts.length();
                String name = params.getOrDefault("username", "");
                accounts.put(id, new JSONObject().put("id", uid).put("verifyCode", UUID.randomUUID().toString())
                        .put("username", name.isEmpty() ? "user" + uid : name));
                put("union_accounts", accounts.toString());
            }
            return accounts.getJSONObject(id);
        });
        ENDPOINTS.put("/gw/public/v2/ud.htm", params -> {
            received("ud").add(params.getOrDefault("cd", ""));
            JSONObject task = new JSONObject(data("web_mirror")).optJSONObject(params.getOrDefault("key", ""));
            if (task == null) {
                throw new Failure(40004, "unknown key");
            }
            return task;
        });
        ENDPOINTS.put("/gw/app/v1/mixed/update/view.htm", params -> {
            received("updateView").add(new JSONObject(params).toString());
            JSONObject answers = new JSONObject(data("tact_update_view"));
            String key = String.valueOf(params.get("params"));
            if (!answers.has(key)) {
                throw new Failure(1, "unknown params: " + key);
            }
            return answers.get(key);
        });
        ENDPOINTS.put("/gw/public/v1/main/layout.htm", params -> {
            received("layout").add(new JSONObject(params).toString());
            JSONObject layout = new JSONObject(data("main_layout"));
            String pos = params.getOrDefault("pos", "");
            if (!pos.isEmpty()) {
                layout.put("referPos", pos);
            }
            return layout;
        });
        // An entry's news, unless it is older than the entry's last tap (lastTime, in seconds).
        ENDPOINTS.put("/gw/public/v1/main/news.htm", params -> {
            JSONObject news = new JSONObject(data("entry_news")).optJSONObject(params.getOrDefault("id", ""));
            long lastTime = Long.parseLong(params.getOrDefault("lastTime", "0"));
            return news == null || news.optLong("time") <= lastTime ? new JSONObject() : news;
        });
    }

    /**
     * The bound-account key ("type:openid") of a union request whose token the provider's server
     * confirms for that openid; only QQ is known.
     */
    private static String unionId(Map<String, String> params) throws Failure {
        String token = params.getOrDefault("oauth_token", "");
        if (token.isEmpty()) {
            throw new Failure(40001, "no token");
        }
        if (!"qq".equals(params.get("type"))) {
            throw new Failure(40002, "unknown provider");
        }
        if (!params.getOrDefault("openid", "").equals(QQSignIn.openIdOf(token))) {
            throw new Failure(40003, "invalid token");
        }
        return "qq:" + params.get("openid");
    }

    /** Starts the server once, on a free port, and points the app at it; answers its address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendServer::handle);
            server.createContext("/img/", BackendServer::image);
            server.start();
        }
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("velrono.backend", address);
        return address;
    }

    /** The data file name (without .json) as served now. */
    public static String data(String name) {
        return DATA.computeIfAbsent(name, key -> {
            try {
                return new String(Files.readAllBytes(Paths.get(DATA_DIR, key + ".json")), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException("no data " + key, e);
            }
        });
    }

    /** Serves json in place of the data file name from now on. */
    public static void put(String name, String json) {
        DATA.put(name, json);
    }

    /** What the app has sent to the collecting endpoint name. */
    public static List<String> received(String name) {
        return RECEIVED.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            parse(body.toString("UTF-8"), params);
        }
        Endpoint endpoint = ENDPOINTS.get(exchange.getRequestURI().getPath());
        int status = 200;
        String reply;
        try {
            if (endpoint == null) {
                status = 404;
                reply = "{}";
            } else {
                reply = envelope(0, "", endpoint.answer(params));
            }
        } catch (Failure failure) {
            reply = envelope(failure.code, failure.getMessage(), null);
        } catch (Exception e) {
            status = 500;
            reply = "{}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String envelope(int code, String msg, Object data) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("data", data == null ? JSONObject.NULL : data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Serves the image files of data/img under /img/ (404 for an unknown one). */
    private static void image(HttpExchange exchange) throws IOException {
        java.nio.file.Path file = Paths.get(DATA_DIR, exchange.getRequestURI().getPath());
        boolean found = Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? bytes.length : -1);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
