package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stub server's memory: the seed data it started from, its users and the tokens it issued.
 * Areas keep their own per-user data with {@link User#area}.
 */
public final class State {

    private record Grant(String userId, long expiresAt) {}

    private final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> usersByLogin = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final User guest;
    private long lastId;
    private Clock clock = Clock.systemUTC();

    public State(JsonObject seed) {
        this.seed = seed;
        this.guest = addUser(false);
    }

    /** A state holding the seed file shipped with the server. */
    public static State fromSeed() {
        try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject seed() {
        return seed;
    }

    /** A list of the seed file ("countries", "zones", ...); empty when the seed has none. */
    public JsonArray seedList(String name) {
        JsonElement list = seed.get(name);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    /** The seed's country with this code, or null. */
    public JsonObject country(String code) {
        for (JsonElement country : seedList("countries")) {
            if (country.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return country.getAsJsonObject();
        }
        return null;
    }

    /** The time the areas go by: the system's, or the one a test sets. */
    public Clock clock() {
        return clock;
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    /** A new id, unique within this server: prefix-1, prefix-2, ... */
    public String newId(String prefix) {
        return prefix + "-" + (++lastId);
    }

    /** The user of the calls that carry no token. */
    public User guest() {
        return guest;
    }

    public Collection<User> users() {
        return users.values();
    }

    public User user(String id) {
        return users.get(id);
    }

    /** The registered user who signs in as this login, created on the first sign-in. */
    public User userForLogin(String login) {
        return users.get(usersByLogin.computeIfAbsent(login, l -> addUser(true).id));
    }

    public void grantAccessToken(String token, User user, long lifetimeSeconds) {
        accessTokens.put(token, new Grant(user.id, System.currentTimeMillis() + lifetimeSeconds * 1000));
    }

    public void revokeAccessToken(String token) {
        accessTokens.remove(token);
    }

    /** The user an access token was issued to, or null when unknown or expired. */
    public User userForToken(String token) {
        Grant grant = accessTokens.get(token);
        if (grant == null || grant.expiresAt < System.currentTimeMillis()) return null;
        return users.get(grant.userId);
    }

    private User addUser(boolean registered) {
        User user = new User(newId("user"), registered);
        users.put(user.id, user);
        return user;
    }
}
