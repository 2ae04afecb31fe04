package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.State;

/**
 * Static content: the configuration per country (translation project, languages, where the
 * translations lie) and the translations themselves, one flat key-to-text map per project and
 * language at {staticContentUri}{language}.json.
 */
public final class ConfigurationArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("GET", "static-content/configuration", ConfigurationArea::configurations);
        routes.add("GET", "static-content/translations/{projectId}/{file}", ConfigurationArea::translations);
    }

    private static Reply configurations(Call call) {
        String applicationId = call.query("applicationId");
        if (applicationId == null || applicationId.isEmpty()) throw Reply.fail(400, "ERR_STATIC_CONTENT_ApplicationIdRequired");
        if (!call.state().seedList("applications").contains(new JsonPrimitive(applicationId))) {
            throw Reply.fail(404, "ERR_STATIC_CONTENT_UnknownApplication");
        }
        JsonArray list = new JsonArray();
        for (JsonElement c : call.state().seedList("countries")) {
            JsonObject country = c.getAsJsonObject();
            JsonObject configuration = country.getAsJsonObject("configuration").deepCopy();
            configuration.add("countryCode", country.get("code"));
            configuration.addProperty("staticContentUri",
                    call.baseUrl() + "static-content/translations/" + configuration.get("projectId").getAsString() + "/");
            list.add(configuration);
        }
        return Reply.json(list);
    }

    private static Reply translations(Call call) {
        String file = call.path("file");
        String language = file.endsWith(".json") ? file.substring(0, file.length() - 5) : file;
        JsonObject configuration = configuration(call.state(), call.path("projectId"));
        if (configuration == null) throw Reply.fail(404, "ERR_STATIC_CONTENT_ProjectNotFound");
        JsonObject texts = call.state().seed().getAsJsonObject("translations").getAsJsonObject(language);
        if (texts == null || !configuration.getAsJsonArray("languages").contains(new JsonPrimitive(language))) {
            throw Reply.fail(404, "ERR_STATIC_CONTENT_LanguageNotFound");
        }
        return Reply.json(texts);
    }

    /** The configuration of the country whose translation project this is, or null. */
    private static JsonObject configuration(State state, String projectId) {
        for (JsonElement c : state.seedList("countries")) {
            JsonObject configuration = c.getAsJsonObject().getAsJsonObject("configuration");
            if (configuration.get("projectId").getAsString().equals(projectId)) return configuration;
        }
        return null;
    }
}
