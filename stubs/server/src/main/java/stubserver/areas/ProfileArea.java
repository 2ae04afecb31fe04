package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.State;
import stubserver.User;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Profile: preferred language, the notification settings per
 * country (reminder interval, channels, marketing agreements) and the account's deactivation.
 */
public final class ProfileArea implements Routes.Area {

    /** What a user chose in the notification settings of one country. */
    private static final class Notifications {
        String intervalId;
        final Set<String> channels = new LinkedHashSet<>();
        final Map<String, Boolean> marketing = new HashMap<>();
    }

    @Override
    public void register(Routes routes) {
        routes.add("POST", "settings/preferred-language", ProfileArea::savePreferredLanguage);
        routes.add("GET", "settings/country/{countryCode}/notifications", call -> {
            JsonObject country = SettingsArea.knownCountry(call);
            return Reply.json(notificationSettings(call.state(), call.user(), country));
        });
        routes.add("POST", "settings/country/{countryCode}/notifications", ProfileArea::saveNotificationSettings);
        routes.add("POST", "user/deactivate", call -> {
            User user = call.user();
            if (!user.registered) throw Reply.fail(401, "ERR_USER_NotSignedIn");
            // the account ends: its token no longer signs in, and what it kept is forgotten
            call.state().revokeAccessToken(call.bearer());
            user.settings.entrySet().clear();
            VerificationArea.basicInfo(user).entrySet().clear();
            notifications(user).clear();
            VehiclesArea.vehicles(user).clear();
            return Reply.ok();
        });
    }

    /** A language the user's country does not offer is refused. */
    private static Reply savePreferredLanguage(Call call) {
        JsonElement language = call.jsonObject().get("preferredLanguage");
        if (language == null || language.isJsonNull() || language.getAsString().isBlank()) {
            throw Reply.fail(400, "ERR_SETTINGS_InvalidLanguage");
        }
        User user = call.user();
        JsonElement countryCode = user.settings.get("countryCode");
        JsonObject country = countryCode == null || countryCode.isJsonNull() ? null : call.state().country(countryCode.getAsString());
        if (country != null && !country.getAsJsonObject("configuration").getAsJsonArray("languages").contains(language)) {
            throw Reply.fail(400, "ERR_SETTINGS_InvalidLanguage");
        }
        user.settings.add("preferredLanguage", language);
        return Reply.ok();
    }

    /**
     * The intervals and channels of the seed with the user's choice marked (first interval and no
     * channel until the user chose), and the country's marketing agreements with the user's answers
     * (as the country's settings hold them until changed here).
     */
    private static JsonObject notificationSettings(State state, User user, JsonObject country) {
        String code = country.get("code").getAsString();
        Notifications chosen = notifications(user).get(code);
        JsonArray intervals = new JsonArray();
        for (JsonElement offered : state.seedList("notificationIntervals")) {
            JsonObject interval = offered.getAsJsonObject().deepCopy();
            String id = interval.get("id").getAsString();
            boolean selected = chosen == null || chosen.intervalId == null ? intervals.isEmpty() : id.equals(chosen.intervalId);
            interval.addProperty("selected", selected);
            intervals.add(interval);
        }
        JsonArray channels = new JsonArray();
        for (JsonElement offered : state.seedList("notificationChannels")) {
            JsonObject channel = offered.getAsJsonObject().deepCopy();
            channel.addProperty("selected", chosen != null && chosen.channels.contains(channel.get("id").getAsString()));
            channels.add(channel);
        }
        JsonArray marketing = SettingsArea.settings(state, user, code).getAsJsonArray("marketingAgreements");
        for (JsonElement agreement : marketing) {
            Boolean agreed = chosen == null ? null : chosen.marketing.get(agreement.getAsJsonObject().get("id").getAsString());
            if (agreed != null) agreement.getAsJsonObject().addProperty("agreed", agreed);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user.id);
        answer.add("marketingAgreements", marketing);
        answer.add("parkingNotificationIntervals", intervals);
        answer.add("parkingNotificationChannels", channels);
        return answer;
    }

    /**
     * Stores the interval, the channels sent (the selected ones) and the marketing answers; an
     * unknown interval, channel or agreement is refused and nothing is stored.
     */
    private static Reply saveNotificationSettings(Call call) {
        State state = call.state();
        JsonObject country = SettingsArea.knownCountry(call);
        JsonObject body = call.jsonObject();
        Notifications next = new Notifications();
        JsonElement interval = body.get("parkingNotificationIntervalId");
        next.intervalId = interval == null || interval.isJsonNull() ? null : interval.getAsString();
        if (next.intervalId != null && !contains(state.seedList("notificationIntervals"), next.intervalId)) {
            throw Reply.fail(400, "ERR_NOTIFICATIONS_UnknownInterval");
        }
        for (JsonElement channel : array(body, "parkingNotificationChannels")) {
            String id = channel.getAsJsonObject().get("id").getAsString();
            if (!contains(state.seedList("notificationChannels"), id)) throw Reply.fail(400, "ERR_NOTIFICATIONS_UnknownChannel");
            next.channels.add(id);
        }
        for (JsonElement answer : array(body, "marketingAgreements")) {
            String id = answer.getAsJsonObject().get("id").getAsString();
            if (!contains(country.getAsJsonArray("marketingAgreements"), id)) throw Reply.fail(400, "ERR_NOTIFICATIONS_UnknownAgreement");
            next.marketing.put(id, answer.getAsJsonObject().get("agreed").getAsBoolean());
        }
        notifications(call.user()).put(country.get("code").getAsString(), next);
        return Reply.ok();
    }


    private static Map<String, Notifications> notifications(User user) {
        return user.area("profile.notifications", HashMap::new);
    }

    private static JsonArray array(JsonObject body, String name) {
        JsonElement list = body.get(name);
        return list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray();
    }

    private static boolean contains(JsonArray list, String id) {
        for (JsonElement entry : list) {
            if (entry.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }
}
