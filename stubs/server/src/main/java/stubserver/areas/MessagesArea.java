package stubserver.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.util.HashSet;
import java.util.Set;

/**
 * In-app messages: the seed's messages, with what each user has read. Serves the status the app
 * polls at start-up: how many messages are unread, and the newest unread one.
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
    }

    /** The ids of the messages this user has read. */
    public static Set<String> readIds(User user) {
        return user.area("messages.read", HashSet::new);
    }
}
