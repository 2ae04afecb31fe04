package stubserver.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

/**
 * The signed-in user's preferred language (settings/preferred-language): one of the languages the
 * countries' translation configurations offer. GET settings returns it as preferredLanguage.
 */
public final class PreferredLanguageArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("POST", "settings/preferred-language", PreferredLanguageArea::update);
    }

    private static Reply update(Call call) {
        User user = call.user();
        if (user == call.state().guest()) return Reply.error(401, "ERR_AUTH_Unauthenticated");
        JsonElement language = call.jsonObject().get("preferredLanguage");
        if (language == null || !language.isJsonPrimitive() || !offered(call, language.getAsString())) {
            return Reply.error(400, "ERR_SETTINGS_LanguageNotSupported");
        }
        user.settings.addProperty("preferredLanguage", language.getAsString());
        return Reply.ok();
    }

    private static boolean offered(Call call, String language) {
        for (JsonElement country : call.state().seedList("countries")) {
            JsonObject configuration = country.getAsJsonObject().getAsJsonObject("configuration");
            for (JsonElement offered : configuration.getAsJsonArray("languages")) {
                if (offered.getAsString().equals(language)) return true;
            }
        }
        return false;
    }
}
