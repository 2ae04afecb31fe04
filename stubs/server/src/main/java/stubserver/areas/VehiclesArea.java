package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.State;
import stubserver.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicles: the user's vehicles (number plate and vehicle type), the active one, the vehicle types
 * of the seed, and the citizen cards remembered for the active vehicle. The active vehicle is also
 * the settings' "activeVehicle".
 */
public final class VehiclesArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("GET", "number-plates/vehicle-types", call -> Reply.json(call.state().seedList("vehicleTypes")));
        routes.add("GET", "settings/vehicles", call -> {
            JsonArray list = new JsonArray();
            vehicles(call.user()).forEach(v -> list.add(v.deepCopy()));
            JsonObject answer = new JsonObject();
            answer.add("vehicles", list);
            return Reply.json(answer);
        });
        routes.add("POST", "settings/vehicles", VehiclesArea::addVehicle);
        routes.add("DELETE", "settings/vehicles/{id}", call -> {
            User user = call.user();
            JsonObject vehicle = vehicle(user, call.path("id"));
            vehicles(user).remove(vehicle);
            if (vehicle.get("isActive").getAsBoolean()) user.settings.add("activeVehicle", null);
            return Reply.ok();
        });
        routes.add("POST", "settings/vehicles/active", call -> {
            User user = call.user();
            JsonElement id = call.jsonObject().get("userVehicleId");
            JsonObject chosen = vehicle(user, id == null || id.isJsonNull() ? null : id.getAsString());
            vehicles(user).forEach(v -> v.addProperty("isActive", v == chosen));
            user.settings.add("activeVehicle", chosen.deepCopy());
            JsonElement hasPayment = user.settings.get("hasActivePaymentMethod");
            JsonObject answer = new JsonObject();
            answer.addProperty("hasPaymentMethod", hasPayment != null && !hasPayment.isJsonNull() && hasPayment.getAsBoolean());
            return Reply.json(answer);
        });
        routes.add("GET", "settings/vehicles/active/citizen-card",
                call -> Reply.json(activeVehicle(call.user()).getAsJsonArray("citizenCardDetails").deepCopy()));
        routes.add("DELETE", "settings/vehicles/active/citizen-card/{id}", call -> {
            User user = call.user();
            JsonObject vehicle = activeVehicle(user);
            JsonArray cards = vehicle.getAsJsonArray("citizenCardDetails");
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getAsJsonObject().get("id").getAsString().equals(call.path("id"))) {
                    cards.remove(i);
                    user.settings.add("activeVehicle", vehicle.deepCopy());
                    return Reply.ok();
                }
            }
            throw Reply.fail(404, "ERR_CITIZEN_CARD_NotFound");
        });
    }

    /**
     * Adds the vehicle the app posts ({vehicleTypeId, licencePlate}). An unknown type or a plate the
     * user already has is refused; the user's first vehicle becomes the active one.
     */
    private static Reply addVehicle(Call call) {
        User user = call.user();
        JsonObject body = call.jsonObject();
        String plate = string(body, "licencePlate");
        JsonObject type = vehicleType(call.state(), string(body, "vehicleTypeId"));
        if (plate == null || plate.isBlank() || type == null) throw Reply.fail(400, "ERR_VEHICLE_InvalidVehicle");
        for (JsonObject v : vehicles(user)) {
            if (v.get("licencePlate").getAsString().equalsIgnoreCase(plate)) throw Reply.fail(409, "ERR_VEHICLE_AlreadyExists");
        }
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("id", call.state().newId("vehicle"));
        vehicle.add("vehicleTypeId", type.get("id"));
        vehicle.add("vehicleTypeCode", type.get("vehicleType"));
        vehicle.addProperty("licencePlate", plate);
        vehicle.addProperty("isActive", vehicles(user).isEmpty());
        vehicle.add("citizenCardDetails", new JsonArray());
        vehicles(user).add(vehicle);
        if (vehicle.get("isActive").getAsBoolean()) user.settings.add("activeVehicle", vehicle.deepCopy());
        return Reply.ok();
    }

    /**
     * Remembers a citizen card (its title and the user's code on it) for the user's active
     * vehicle, as a parking start that asks to remember the card does; returns the card's id.
     */
    public static String rememberCitizenCard(State state, User user, String title, String userCode) {
        JsonObject vehicle = activeVehicle(user);
        JsonObject card = new JsonObject();
        String id = state.newId("card");
        card.addProperty("id", id);
        card.addProperty("title", title);
        card.addProperty("userCode", userCode);
        vehicle.getAsJsonArray("citizenCardDetails").add(card);
        user.settings.add("activeVehicle", vehicle.deepCopy());
        return id;
    }

    /** The user's vehicles, in the app's ActiveVehicle fields. */
    public static List<JsonObject> vehicles(User user) {
        return user.area("vehicles", ArrayList::new);
    }

    private static JsonObject vehicle(User user, String id) {
        for (JsonObject v : vehicles(user)) {
            if (v.get("id").getAsString().equals(id)) return v;
        }
        throw Reply.fail(404, "ERR_VEHICLE_NotFound");
    }

    private static JsonObject activeVehicle(User user) {
        for (JsonObject v : vehicles(user)) {
            if (v.get("isActive").getAsBoolean()) return v;
        }
        throw Reply.fail(404, "ERR_VEHICLE_NoActiveVehicle");
    }

    private static JsonObject vehicleType(State state, String id) {
        for (JsonElement t : state.seedList("vehicleTypes")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
