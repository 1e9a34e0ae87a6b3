/*
 * Stand-in for the app's HR server: a small in-memory replacement of the REST backend the app reaches
 * through Retrofit (base URL ".../api/"), written with the JDK's HttpServer and Gson. Not the real server.
 */
package hrserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes "/api/&lt;path&gt;" to the handlers the area classes register and serves uploaded files under
 * "/files/&lt;name&gt;". Every API answer is HTTP 200 JSON {"status", "message", "data"}: status "1" for
 * success, "0" with a message for a refusal. Requests are one at a time against the shared {@link HrData}.
 */
public class HrServer {

    /** Answers one request; returns the whole JSON reply (see {@link #ok} and {@link #fail}). */
    public interface Handler {
        JsonObject handle(Req req);
    }

    /** One uploaded file kept in memory. */
    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    final HrData data;
    private final String baseUrl;

    private HrServer(HttpServer server, HrData data) {
        this.server = server;
        this.data = data;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        for (JsonElement e : data.list("files")) {
            JsonObject f = e.getAsJsonObject();
            byte[] bytes = f.has("base64") ? Base64.getDecoder().decode(HrData.s(f, "base64"))
                    : HrData.s(f, "text").getBytes(StandardCharsets.UTF_8);
            files.put(HrData.s(f, "name"), new StoredFile(HrData.s(f, "content_type"), bytes));
        }
        new LoginApi(this);
        new UserApi(this);
        new DashboardApi(this);
        new LeaveApi(this);
        new ReimbursementApi(this);
        new MeetingApi(this);
        new ProfileApi(this);
        new RewardsApi(this);
        server.createContext("/", this::exchange);
    }

    /**
     * Starts a server on host:port (port 0 takes a free port), seeded from the data file: the path in
     * the system property "hrserver.data", else stubs/server/hr-data.json under the working directory.
     */
    public static HrServer start(String host, int port) throws IOException {
        HrData data = HrData.load(System.getProperty("hrserver.data", "stubs/server/hr-data.json"));
        HrServer hr = new HrServer(HttpServer.create(new InetSocketAddress(host, port), 0), data);
        hr.server.start();
        return hr;
    }

    /** "http://127.0.0.1:&lt;port&gt;/api/", the base URL the app's Retrofit should use. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored records of a table, e.g. "users", so a caller in-process can see what requests changed. */
    public JsonArray table(String name) {
        return data.list(name);
    }

    /** Runs until killed; host and port from -Dhrserver.host (127.0.0.1) and -Dhrserver.port (8089), or args. */
    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : System.getProperty("hrserver.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("hrserver.port", "8089"));
        HrServer hr = start(host, port);
        System.out.println("HR server stand-in listening on " + host + ":" + hr.getPort()
                + " (app base URL " + hr.getBaseUrl() + ")");
    }

    /** Registers a handler for a path relative to /api/, e.g. "apiv2/userLogin". */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Keeps an uploaded file and returns the name it is served under (see {@link #url}). */
    String storeFile(String fileName, String contentType, byte[] bytes) {
        String safe = fileName == null || fileName.isEmpty() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "upload" + (files.size() + 1) + "_" + safe;
        String type = contentType == null || contentType.equals("application/octet-stream")
                ? URLConnection.guessContentTypeFromName(safe) : contentType;
        files.put(name, new StoredFile(type == null ? "application/octet-stream" : type, bytes));
        return name;
    }

    /** Absolute URL of a file name under /files/ (also used for seeded files such as policies). */
    String fileUrl(String name) {
        return baseUrl.substring(0, baseUrl.length() - "api/".length()) + "files/" + name;
    }

    /** A stored file reference as an absolute URL: "" stays "", http(s) URLs stay, names go under /files/. */
    String url(String nameOrUrl) {
        return nameOrUrl.isEmpty() || nameOrUrl.startsWith("http") ? nameOrUrl : fileUrl(nameOrUrl);
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "1");
        reply.addProperty("message", message);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("message", message);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                StoredFile file = files.get(path.substring("/files/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.contentType, file.bytes);
                }
                return;
            }
            Handler handler = path.startsWith("/api/") ? routes.get(path.substring("/api/".length())) : null;
            if (handler == null) {
                sendJson(ex, 404, fail("Unknown path " + path));
                return;
            }
            Req req = new Req(ex);
            JsonObject reply;
            synchronized (data) {
                reply = handler.handle(req);
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * One request: the query parameters, the "data" object of a JSON body, or the parts of a
     * multipart/form-data body. {@link #str} looks a key up in all three.
     */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final JsonObject data;
        final Map<String, Multipart.Part> parts;

        Req(HttpExchange ex) throws IOException {
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parts = Multipart.parse(type, body);
                data = new JsonObject();
            } else {
                parts = new HashMap<>();
                JsonElement json = body.length == 0 ? null
                        : new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                data = json != null && json.isJsonObject() && json.getAsJsonObject().get("data") instanceof JsonObject
                        ? json.getAsJsonObject().getAsJsonObject("data") : new JsonObject();
            }
        }

        /** The value of key from the JSON data, the query or a text part; "" when absent or null. */
        String str(String key) {
            JsonElement value = data.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            if (query.containsKey(key)) {
                return query.get(key);
            }
            Multipart.Part part = parts.get(key);
            return part != null && part.fileName == null ? part.text() : "";
        }

        /** Like {@link #str} but a number, or def when absent or not a number. */
        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The first part that carries a file, or null. */
        Multipart.Part file() {
            for (Multipart.Part part : parts.values()) {
                if (part.fileName != null) {
                    return part;
                }
            }
            return null;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
