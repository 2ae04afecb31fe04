package stubserver.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * In-app messages: the seed's messages, with what each user has read. Serves the status the app
 * polls at start-up: how many messages are unread, and the newest unread one. Keeps the device's
 * push token a signed-in user hands over (notifications/token); the guest's is refused.
 */
public final class MessagesArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("GET", "app-messages/status", call -> {
            Set<String> read = readIds(call.user());
            int unread = 0;
            JsonObject latest = null;
            for (JsonElement m : call.state().seedList("messages")) {
                JsonObject message = m.getAsJsonObject();
                if (read.contains(message.get("id").getAsString())) continue;
                unread++;
                // createdAt is "yyyy-MM-ddTHH:mm:ss" in UTC, so the text sorts as the time does
                if (latest == null || message.get("createdAt").getAsString().compareTo(latest.get("createdAt").getAsString()) > 0) {
                    latest = message;
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("unread", unread);
            if (latest != null) {
                latest = latest.deepCopy();
                latest.addProperty("read", false);
            }
            status.add("latestMessage", latest);
            return Reply.json(status);
        });
        routes.add("POST", "notifications/token", call -> {
            User user = call.user();
            if (!user.registered) return Reply.error(401, "ERR_AUTH_Unauthenticated");
            JsonElement token = call.jsonObject().get("notificationsToken");
            if (token == null || token.isJsonNull() || token.getAsString().isEmpty()) {
                return Reply.error(400, "ERR_NOTIFICATIONS_TokenMissing");
            }
            pushTokens(user).add(token.getAsString());
            return Reply.ok();
        });
    }

    /** The push tokens the app handed over for this user, the newest last. */
    public static List<String> pushTokens(User user) {
        return user.area("messages.pushTokens", ArrayList::new);
    }

    /** The ids of the messages this user has read. */
    public static Set<String> readIds(User user) {
        return user.area("messages.read", HashSet::new);
    }
}
