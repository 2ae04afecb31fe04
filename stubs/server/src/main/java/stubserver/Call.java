package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to the stub server, as the areas read it. */
public final class Call {

    private final HttpExchange exchange;
    private final State state;
    private final String baseUrl;
    private final List<String> segments = new ArrayList<>();
    private final Map<String, String> query;
    private final Map<String, String> path = new HashMap<>();
    private final byte[] body;

    Call(HttpExchange exchange, State state, String baseUrl) throws IOException {
        this.exchange = exchange;
        this.state = state;
        this.baseUrl = baseUrl;
        for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
            if (!segment.isEmpty()) segments.add(decode(segment.replace("+", "%2B")));
        }
        query = parseForm(exchange.getRequestURI().getRawQuery());
        body = exchange.getRequestBody().readAllBytes();
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public List<String> segments() {
        return segments;
    }

    void putPath(String name, String value) {
        path.put(name, value);
    }

    /** A "{name}" segment of the route's pattern. */
    public String path(String name) {
        return path.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public byte[] body() {
        return body;
    }

    /** The body as JSON; a body that is no JSON is refused with 400. */
    public JsonElement json() {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            throw Reply.fail(400, "ERR_STUB_InvalidJson");
        }
    }

    /** The body as a JSON object; anything else is refused with 400. */
    public JsonObject jsonObject() {
        JsonElement json = json();
        if (!json.isJsonObject()) throw Reply.fail(400, "ERR_STUB_InvalidJson");
        return json.getAsJsonObject();
    }

    /** An application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return parseForm(new String(body, StandardCharsets.UTF_8));
    }

    /** The base URL the server answers on, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public State state() {
        return state;
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String auth = header("Authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    /** The user and password of a Basic Authorization header, or null. */
    public String[] basicAuth() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Basic ", 0, 6)) return null;
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[]{decode(pair.substring(0, colon)), decode(pair.substring(colon + 1))};
    }

    /**
     * The caller: the signed-in user its bearer token names, or the guest when there is no token.
     * A token the server did not issue, or one that has expired, is refused with 401.
     */
    public User user() {
        String token = bearer();
        if (token == null) return state.guest();
        User user = state.userForToken(token);
        if (user == null) throw Reply.fail(401, "ERR_AUTH_Unauthenticated");
        return user;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            values.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return values;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
