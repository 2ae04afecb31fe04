package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The answer to one {@link Call}. */
public final class Reply {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int status;
    private final byte[] body;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        if (contentType != null) headers.put("Content-Type", contentType);
    }

    public static Reply json(JsonElement json) {
        return json(200, json);
    }

    public static Reply json(int status, JsonElement json) {
        return new Reply(status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** 200 with no body, for the calls the app reads as a bare ResponseBody. */
    public static Reply ok() {
        return new Reply(200, new byte[0], null);
    }

    /** An error in the app's error format: {"errorCode": ...}. */
    public static Reply error(int status, String errorCode) {
        JsonObject json = new JsonObject();
        json.addProperty("errorCode", errorCode);
        return json(status, json);
    }

    /** 200 with an HTML page: the web pages the app opens in its web view (card and bank link). */
    public static Reply html(String page) {
        return new Reply(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    public static Reply redirect(String location) {
        return new Reply(302, new byte[0], null).header("Location", location);
    }

    /** Ends a handler with an error reply. */
    public static Failure fail(int status, String errorCode) {
        return new Failure(error(status, errorCode));
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    void send(HttpExchange exchange) throws IOException {
        headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    /** Thrown by a handler (or by {@link Call}) to answer with {@link #reply} at once. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        public Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
