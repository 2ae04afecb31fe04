package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** One user of the stub server: the guest (no token) or a signed-in user. */
public final class User {

    public final String id;
    public final boolean registered;

    /**
     * The user's settings that do not depend on the country, in the app's field names
     * (preferredLanguage, countryCode, activeVehicle, activePayment, hasPhoneNumber, ...): areas set
     * them here, and GET settings returns them.
     */
    public final JsonObject settings = new JsonObject();

    private final Map<String, Object> areas = new HashMap<>();

    User(String id, boolean registered) {
        this.id = id;
        this.registered = registered;
    }

    /** The data an area keeps for this user under its own key, created on first use. */
    @SuppressWarnings("unchecked")
    public <T> T area(String key, Supplier<T> create) {
        return (T) areas.computeIfAbsent(key, k -> create.get());
    }
}
