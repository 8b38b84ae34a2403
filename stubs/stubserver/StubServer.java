package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's own server (which can't be had): a small HTTP server on loopback over
 * the seed data in seed.json. It serves the paths the app calls, checks logins, filters lists by
 * the parameters sent and keeps what the app writes, in memory, for later reads. Replies use the
 * app's envelope: code (0 is success), message, data, datas.
 *
 * Start: java stubserver.StubServer [port] (8080 by default).
 */
public class StubServer {

    final JSONObject db;
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, JSONObject>> routes = new HashMap<>();

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        Routes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Function<Map<String, String>, JSONObject> handler) {
        routes.put(path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] requestBody = readAll(exchange.getRequestBody());
        if ("application/octet-stream".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            params.put("body", new String(requestBody, StandardCharsets.ISO_8859_1));
        } else {
            parse(new String(requestBody, StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        params.put("path", path);
        params.put("host", exchange.getRequestHeaders().getFirst("Host"));
        Function<Map<String, String>, JSONObject> handler = routes.get(path.startsWith("/upload/") ? "/upload/" : path);
        byte[] body;
        int status = 200;
        if (handler == null) {
            status = 404;
            body = "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            JSONObject reply;
            synchronized (db) {
                reply = handler.apply(params);
            }
            // a reply with "raw" is a file or a page rather than JSON
            body = reply.containsKey("raw") ? reply.getString("raw").getBytes(StandardCharsets.ISO_8859_1)
                    : reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8"
                : path.startsWith("/upload/") ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JSONObject ok(String key, Object value) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 0);
        reply.put("message", "成功");
        if (key != null) {
            reply.put(key, value);
        }
        return reply;
    }

    static JSONObject fail(String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", 1);
        reply.put("message", message);
        return reply;
    }

    JSONArray table(String name) {
        return db.getJSONArray(name);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + server.getPort());
    }
}
