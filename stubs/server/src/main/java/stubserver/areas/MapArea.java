/*
 * Answers the app's map routes from the seed's zones, looked up through call.state() on each
 * request: the catalogue and its grouped form turn zones into the JSON the app reads, and the
 * status route gives one time, fixed when the area is built. Favourites are kept per user in an
 * insertion-ordered map keyed by ids from state().newId, and a favourite is stored only once its
 * ticket or zone is found in the seed. Search suggestions filter zones by text and sort them by
 * great-circle distance when a proximity point is given. Each suggestion carries a place id that
 * retrieve matches back to its zone.
 */
package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The map: the service catalogue built from the seed's zones (each with its tariff, working hours
 * and auto-stop times), the same zones grouped per tenant and type, the catalogue's status, each
 * user's favourite services, and the place search the app asks for suggestions (suggest / retrieve,
 * answered from the zones' names, addresses and cities).
 */
public final class MapArea implements Routes.Area {

    private static final String[] DAYS = {"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"};

    /** When the catalogue was last changed: the seed is read once, at the start. */
    private final String catalogUpdated = utc(new Date());

    @Override
    public void register(Routes routes) {
        routes.add("GET", "service-catalog", call -> {
            JsonArray services = new JsonArray();
            for (JsonObject zone : zones(call, call.query("countryCode"))) services.add(service(zone));
            return Reply.json(services);
        });
        routes.add("GET", "service-catalog/grouped", call -> Reply.json(grouped(zones(call, call.query("countryCode")))));
        routes.add("GET", "service-catalog/{countryCode}/status", call -> {
            SettingsArea.knownCountry(call);
            JsonObject status = new JsonObject();
            status.addProperty("lastUpdated", catalogUpdated);
            return Reply.json(status);
        });
        routes.add("GET", "service-catalog/tenants/{tenantId}/asset/{assetId}/type/{assetType}", call -> {
            for (JsonObject zone : zones(call, null)) {
                if (zone.get("tenantId").getAsString().equals(call.path("tenantId"))
                        && zone.get("id").getAsString().equals(call.path("assetId"))
                        && zone.get("serviceType").getAsString().equals(call.path("assetType"))) {
                    return Reply.json(service(zone));
                }
            }
            throw Reply.fail(404, "ERR_SERVICES_ServiceNotFound");
        });

        routes.add("GET", "settings/favourite-services", call -> {
            JsonObject favourites = new JsonObject();
            JsonArray list = new JsonArray();
            favourites(call.user()).values().forEach(list::add);
            favourites.add("favouriteServices", list);
            return Reply.json(favourites);
        });
        routes.add("POST", "settings/favourite-services", MapArea::addFavourite);
        routes.add("DELETE", "settings/favourite-services/{id}", call -> {
            if (favourites(call.user()).remove(call.path("id")) == null) throw Reply.fail(404, "ERR_FAVOURITES_NotFound");
            return Reply.ok();
        });

        routes.add("GET", "search/v1/suggest/{searchText}", MapArea::suggest);
        routes.add("POST", "search/v1/retrieve", call -> {
            String id = call.jsonObject().get("id").getAsString();
            for (JsonObject zone : zones(call, null)) {
                if (!placeId(zone).equals(id)) continue;
                JsonObject geometry = new JsonObject();
                geometry.add("coordinates", zone.get("point"));
                JsonObject properties = new JsonObject();
                properties.add("highlighted_name", zone.get("name"));
                JsonObject feature = new JsonObject();
                feature.add("geometry", geometry);
                feature.add("properties", properties);
                JsonArray features = new JsonArray();
                features.add(feature);
                JsonObject collection = new JsonObject();
                collection.add("features", features);
                return Reply.json(collection);
            }
            throw Reply.fail(404, "ERR_SEARCH_PlaceNotFound");
        });
    }

    /** The seed's zones, those of one country when a code is given. */
    private static List<JsonObject> zones(Call call, String countryCode) {
        List<JsonObject> zones = new ArrayList<>();
        for (JsonElement z : call.state().seedList("zones")) {
            JsonObject zone = z.getAsJsonObject();
            if (countryCode == null || zone.get("countryCode").getAsString().equalsIgnoreCase(countryCode)) zones.add(zone);
        }
        return zones;
    }

    /** A zone as the catalogue sends it (the app's ServiceDto). */
    private static JsonObject service(JsonObject zone) {
        JsonObject service = new JsonObject();
        for (String field : new String[]{"id", "serviceType", "countryCode", "tenantId", "code", "name", "city", "address", "color", "autoStopTimes", "disableReservation"}) {
            service.add(field, zone.get(field));
        }
        service.add("activeServiceName", zone.get("name"));
        service.addProperty("description", zone.get("address").getAsString() + ", " + zone.get("city").getAsString());
        JsonObject tariff = zone.getAsJsonObject("tariff");
        service.addProperty("priceText", priceText(tariff));
        service.add("price", tariff.get("pricePerHour"));
        service.add("currencyCode", tariff.get("currencyCode"));
        service.add("points", points(zone));
        service.add("polygons", polygons(zone));
        service.add("details", workingHours(zone));
        service.addProperty("limitAutoStopTimeToTheEndOfDay", false);
        service.addProperty("showCustomAutoStopTime", true);
        service.addProperty("maxDaysCustomAutoStopTime", 1);
        // the citizen card whose holders get this zone's discount, where the seed names one
        service.add("citizenCardInformation", zone.get("citizenCard"));
        return service;
    }

    /** The zones of one tenant and service type as one entry (the app's ServiceGroupedDto). */
    private static JsonArray grouped(List<JsonObject> zones) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject zone : zones) {
            groups.computeIfAbsent(zone.get("tenantId").getAsString() + "/" + zone.get("serviceType").getAsString(),
                    k -> new ArrayList<>()).add(zone);
        }
        JsonArray grouped = new JsonArray();
        for (List<JsonObject> group : groups.values()) {
            JsonObject first = group.get(0);
            JsonObject entry = new JsonObject();
            JsonArray ids = new JsonArray();
            JsonArray points = new JsonArray();
            JsonArray polygons = new JsonArray();
            JsonArray priceLines = new JsonArray();
            List<String> codes = new ArrayList<>();
            for (JsonObject zone : group) {
                ids.add(zone.get("id"));
                points.add(points(zone));
                polygons.addAll(polygons(zone));
                priceLines.add(zone.get("name").getAsString() + ": " + priceText(zone.getAsJsonObject("tariff")));
                codes.add(zone.get("code").getAsString());
            }
            entry.add("id", first.get("id"));
            entry.add("ids", ids);
            for (String field : new String[]{"serviceType", "countryCode", "tenantId", "city", "autoStopTimes"}) {
                entry.add(field, first.get(field));
            }
            entry.addProperty("code", String.join(",", codes));
            entry.add("name", first.get("city"));
            entry.add("activeServiceName", first.get("city"));
            entry.add("description", first.get("city"));
            entry.add("address", first.get("address"));
            entry.add("priceText", priceLines.get(0));
            entry.add("points", points);
            entry.add("polygons", polygons);
            entry.add("priceLines", priceLines);
            entry.add("details", workingHours(first));
            grouped.add(entry);
        }
        return grouped;
    }

    /** The price per hour in the tariff's currency: 250 (cents) in EUR gives "2.50 EUR/h". */
    private static String priceText(JsonObject tariff) {
        long cents = tariff.get("pricePerHour").getAsLong();
        return String.format(Locale.ROOT, "%d.%02d %s/h", cents / 100, cents % 100, tariff.get("currencyCode").getAsString());
    }

    private static JsonObject points(JsonObject zone) {
        JsonObject points = new JsonObject();
        points.addProperty("type", "MultiPoint");
        JsonArray coordinates = new JsonArray();
        coordinates.add(zone.get("point"));
        points.add("coordinates", coordinates);
        return points;
    }

    private static JsonArray polygons(JsonObject zone) {
        JsonObject polygon = new JsonObject();
        polygon.add("color", zone.get("color"));
        JsonArray rings = new JsonArray();
        rings.add(zone.get("polygon"));
        polygon.add("coordinates", rings);
        JsonArray polygons = new JsonArray();
        polygons.add(polygon);
        return polygons;
    }

    /** One detail line per working day: the day and its opening hours. */
    private static JsonArray workingHours(JsonObject zone) {
        JsonArray details = new JsonArray();
        JsonObject hours = zone.getAsJsonObject("workingHours");
        int order = 0;
        for (String day : DAYS) {
            JsonElement range = hours == null ? null : hours.get(day);
            if (range == null) continue;
            JsonObject detail = new JsonObject();
            detail.add("icon", null);
            detail.addProperty("text", day);
            detail.addProperty("description", range.getAsJsonArray().get(0).getAsString() + " - " + range.getAsJsonArray().get(1).getAsString());
            detail.addProperty("sortOrder", order++);
            details.add(detail);
        }
        return details;
    }

    /** A user's favourites by id, in the order they were added (the app's FavouriteDto). */
    public static Map<String, JsonObject> favourites(User user) {
        return user.area("map.favourites", LinkedHashMap::new);
    }

    /** Adds a favourite of a zone (serviceId, assetType) or of a ticket (ticketId) and answers its id. */
    private static Reply addFavourite(Call call) {
        JsonObject request = call.jsonObject();
        JsonElement tenant = request.get("tenantId");
        if (tenant == null || tenant.isJsonNull()) throw Reply.fail(400, "ERR_FAVOURITES_TenantRequired");
        String countryCode = null;
        if (has(request, "ticketId")) {
            countryCode = ticketCountry(call, request.get("ticketId").getAsString());
        } else if (has(request, "serviceId")) {
            for (JsonObject zone : zones(call, null)) {
                if (zone.get("id").getAsInt() == request.get("serviceId").getAsInt()
                        && zone.get("tenantId").getAsString().equals(tenant.getAsString())) {
                    countryCode = zone.get("countryCode").getAsString();
                }
            }
        }
        if (countryCode == null) throw Reply.fail(404, "ERR_FAVOURITES_ServiceNotFound");
        JsonObject favourite = new JsonObject();
        String id = call.state().newId("favourite");
        favourite.addProperty("id", id);
        favourite.addProperty("countryCode", countryCode);
        favourite.add("tenantId", tenant);
        for (String field : new String[]{"serviceId", "ticketId", "assetType", "serviceType"}) {
            favourite.add(field, has(request, field) ? request.get(field) : null);
        }
        favourites(call.user()).put(id, favourite);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return Reply.json(answer);
    }

    private static String ticketCountry(Call call, String ticketId) {
        for (JsonElement g : call.state().seedList("tickets")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tickets")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(ticketId)) return g.getAsJsonObject().get("countryCode").getAsString();
            }
        }
        return null;
    }

    /**
     * Places whose name, address or city holds the text (case ignored), in the country asked for,
     * nearest to the proximity point first, at most "limit" of them.
     */
    private static Reply suggest(Call call) {
        String text = call.path("searchText").toLowerCase(Locale.ROOT);
        String country = call.query("country");
        int limit = call.query("limit") == null ? 10 : Integer.parseInt(call.query("limit"));
        double[] near = lngLat(call.query("proximity"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject zone : zones(call, country)) {
            String haystack = (zone.get("name").getAsString() + " " + zone.get("address").getAsString() + " "
                    + zone.get("city").getAsString()).toLowerCase(Locale.ROOT);
            if (haystack.contains(text)) found.add(zone);
        }
        if (near != null) found.sort((a, b) -> Double.compare(metres(near, a), metres(near, b)));
        JsonArray suggestions = new JsonArray();
        for (JsonObject zone : found.subList(0, Math.min(limit, found.size()))) {
            JsonObject suggestion = new JsonObject();
            suggestion.add("highlighted_name", zone.get("name"));
            JsonArray types = new JsonArray();
            types.add("poi");
            suggestion.add("result_type", types);
            suggestion.addProperty("mapbox_id", placeId(zone));
            if (near != null) suggestion.addProperty("distance", Math.round(metres(near, zone)));
            suggestion.addProperty("description", zone.get("address").getAsString() + ", " + zone.get("city").getAsString());
            suggestions.add(suggestion);
        }
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        return Reply.json(answer);
    }

    private static String placeId(JsonObject zone) {
        return "zone." + zone.get("tenantId").getAsString() + "." + zone.get("id").getAsString();
    }

    private static double[] lngLat(String value) {
        if (value == null || !value.contains(",")) return null;
        String[] parts = value.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    /** Great-circle distance in metres from a longitude/latitude pair to a zone's point. */
    private static double metres(double[] from, JsonObject zone) {
        JsonArray to = zone.getAsJsonArray("point");
        double lat1 = Math.toRadians(from[1]), lat2 = Math.toRadians(to.get(1).getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.get(0).getAsDouble() - from[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static boolean has(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull();
    }

    private static String utc(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
