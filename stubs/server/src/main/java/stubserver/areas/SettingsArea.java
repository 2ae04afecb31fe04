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
import java.util.Map;

/**
 * Settings: the user's settings as a whole and per country (terms and marketing agreements are
 * kept per country), the countries' public variables and the login methods.
 */
public final class SettingsArea implements Routes.Area {

    /** What a user chose in one country. */
    private static final class CountryChoice {
        String agreedTermsKey;
        final Map<String, Boolean> marketing = new HashMap<>();
    }

    @Override
    public void register(Routes routes) {
        routes.add("GET", "settings", call -> {
            User user = call.user();
            JsonElement country = user.settings.get("countryCode");
            return Reply.json(settings(call.state(), user, country == null || country.isJsonNull() ? null : country.getAsString()));
        });
        routes.add("GET", "settings/country/{countryCode}",
                call -> Reply.json(settings(call.state(), call.user(), knownCountry(call).get("code").getAsString())));
        routes.add("POST", "settings/country/{countryCode}", SettingsArea::saveCountrySettings);
        routes.add("GET", "settings/country/{countryCode}/public-variables", call -> {
            JsonObject variables = new JsonObject();
            variables.add("variables", knownCountry(call).get("publicVariables"));
            return Reply.json(variables);
        });
        routes.add("GET", "settings/login-methods", call -> {
            JsonObject methods = new JsonObject();
            methods.add("loginMethods", call.state().seedList("loginMethods"));
            return Reply.json(methods);
        });
    }

    /**
     * The settings of a user as seen in a country (null: none chosen yet): the seed's defaults,
     * overlaid with what the user and the other areas stored in {@link User#settings}, and the
     * country's terms and marketing agreements with the user's answers.
     */
    public static JsonObject settings(State state, User user, String countryCode) {
        JsonObject settings = state.seed().getAsJsonObject("settingsDefaults").deepCopy();
        user.settings.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue().deepCopy()));
        settings.addProperty("userId", user.id);
        settings.addProperty("countryCode", countryCode);
        settings.addProperty("isRegistered", user.registered);

        JsonArray available = new JsonArray();
        for (JsonElement c : state.seedList("countries")) {
            JsonObject entry = new JsonObject();
            entry.add("name", c.getAsJsonObject().get("code"));
            entry.add("translationKey", c.getAsJsonObject().get("translationKey"));
            available.add(entry);
        }
        settings.add("availableCountries", available);

        JsonObject country = countryCode == null ? null : state.country(countryCode);
        CountryChoice choice = country == null ? null : choices(user).get(countryCode);
        String termsKey = country == null ? null : country.get("termsTranslationKey").getAsString();
        settings.addProperty("agreedToTermsTranslationKey", termsKey);
        settings.addProperty("agreedToTerms", choice != null && choice.agreedTermsKey != null);
        // an agreement to an older version of the terms is no longer valid
        settings.addProperty("agreementValid", choice != null && termsKey.equals(choice.agreedTermsKey));
        JsonArray marketing = new JsonArray();
        if (country != null) {
            for (JsonElement offered : country.getAsJsonArray("marketingAgreements")) {
                JsonObject agreement = offered.getAsJsonObject().deepCopy();
                Boolean agreed = choice == null ? null : choice.marketing.get(agreement.get("id").getAsString());
                agreement.addProperty("agreed", agreed != null && agreed);
                marketing.add(agreement);
            }
        }
        settings.add("marketingAgreements", marketing);
        return settings;
    }

    /** Stores what the app sends for a country; the country becomes the user's current one. */
    private static Reply saveCountrySettings(Call call) {
        JsonObject country = knownCountry(call);
        JsonObject body = call.jsonObject();
        User user = call.user();
        String code = country.get("code").getAsString();
        user.settings.addProperty("countryCode", code);
        JsonElement language = body.get("preferredLanguage");
        if (language != null && !language.isJsonNull()) user.settings.add("preferredLanguage", language);

        CountryChoice choice = choices(user).computeIfAbsent(code, c -> new CountryChoice());
        JsonElement agreed = body.get("agreedToTerms");
        if (agreed != null && !agreed.isJsonNull()) {
            JsonElement key = body.get("agreedToTermsTranslationKey");
            choice.agreedTermsKey = !agreed.getAsBoolean() ? null
                    : key != null && !key.isJsonNull() ? key.getAsString() : country.get("termsTranslationKey").getAsString();
        }
        JsonElement marketing = body.get("marketingAgreements");
        if (marketing != null && marketing.isJsonArray()) {
            for (JsonElement answer : marketing.getAsJsonArray()) {
                String id = answer.getAsJsonObject().get("id").getAsString();
                for (JsonElement offered : country.getAsJsonArray("marketingAgreements")) {
                    if (offered.getAsJsonObject().get("id").getAsString().equals(id)) {
                        choice.marketing.put(id, answer.getAsJsonObject().get("agreed").getAsBoolean());
                    }
                }
            }
        }
        return Reply.ok();
    }

    /** The country named by the path's {countryCode}; an unknown one is refused with 404. */
    public static JsonObject knownCountry(Call call) {
        JsonObject country = call.state().country(call.path("countryCode"));
        if (country == null) throw Reply.fail(404, "ERR_SETTINGS_CountryNotFound");
        return country;
    }

    private static Map<String, CountryChoice> choices(User user) {
        return user.area("settings.countries", HashMap::new);
    }
}
