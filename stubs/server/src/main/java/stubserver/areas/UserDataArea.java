package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's own key/value entries (registration steps done, purchase count ...), held per user:
 * the app reads them at start-up and saves one entry at a time.
 */
public final class UserDataArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("GET", "user-data", call -> Reply.json(list(entries(call.user()))));
        routes.add("POST", "user-data", call -> {
            JsonObject entry = call.jsonObject();
            JsonElement key = entry.get("key");
            if (key == null || key.isJsonNull()) throw Reply.fail(400, "ERR_STUB_KeyRequired");
            JsonElement value = entry.get("value");
            Map<String, String> entries = entries(call.user());
            // a null value removes the entry; any other value replaces the one under the same key
            if (value == null || value.isJsonNull()) entries.remove(key.getAsString());
            else entries.put(key.getAsString(), value.getAsString());
            return Reply.json(list(entries));
        });
    }

    /** A user's entries by key, in the order they were first saved. */
    public static Map<String, String> entries(User user) {
        return user.area("userData.entries", LinkedHashMap::new);
    }

    private static JsonArray list(Map<String, String> entries) {
        JsonArray list = new JsonArray();
        entries.forEach((key, value) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.addProperty("value", value);
            list.add(entry);
        });
        return list;
    }
}
