package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.State;
import stubserver.User;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parking sessions in the seed's zones. A start needs an auto-stop time (one of the zone's
 * autoStopTimes, counted from the start, or a time) that does not pass the end of the zone's
 * closest working hours (read in the zone country's time zone); one that does is refused with that
 * end as the suggested time. The session carries the user's active vehicle's number plate. Its
 * price comes from the zone's tariff: pricePerHour for each started stepMinutes, at most maxPerDay
 * for each started day; while it runs it is the price up to the auto-stop time. Paying stops it:
 * the amount is fixed for the time parked and goes to the payment history. Charger zones list
 * their outlets: charging holds the outlet asked for until it stops, when its energy (the
 * outlet's kW for the time charged) and its amount (the tariff for that time) are fixed and go to the payment history. A pay-after-exit stay (reported
 * by a garage's gates, recordPayAfterExit) waits among the active services until paid. Times
 * follow the state's clock.
 */
public final class ParkingArea implements Routes.Area {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).withZone(ZoneOffset.UTC);

    private static final class Session {
        String id;
        JsonObject zone;
        Instant startedAt;
        Instant expiresAt;
        Instant updatedAt;
        Instant stoppedAt;
        String autoStopId;
        String numberPlate;
        long amount;
        JsonObject outlet;
        Double kWhsConsumed;
        boolean payAfterExit;
        boolean paid;
    }

    @Override
    public void register(Routes routes) {
        routes.add("GET", "parking/tenants/{tenantId}/parking-zone/{parkingZoneId}/working-hours", call -> {
            Instant[] hours = closestWorkingHours(call, zone(call), now(call));
            JsonObject answer = new JsonObject();
            answer.addProperty("closestWorkingHoursStart", hours == null ? null : utc(hours[0]));
            answer.addProperty("closestWorkingHoursEnd", hours == null ? null : utc(hours[1]));
            return Reply.json(answer);
        });
        routes.add("POST", "parking/tenants/{tenantId}/parking-zone/{parkingZoneId}/start", ParkingArea::start);
        routes.add("GET", "active-services", call -> {
            JsonArray list = new JsonArray();
            for (Session session : sessions(call.user()).values()) {
                if (session.stoppedAt == null || session.payAfterExit && !session.paid) list.add(dto(session, list.size()));
            }
            return Reply.json(list);
        });
        routes.add("GET", "active-services/{serviceId}", call -> {
            Session session = session(call, call.path("serviceId"));
            if (!session.zone.get("tenantId").getAsString().equals(call.query("tenantId"))) throw Reply.fail(404, "ERR_PARK_SessionNotFound");
            return Reply.json(dto(session, 0));
        });
        routes.add("GET", "active-services/{transactionId}/prices", call -> {
            Session session = session(call, call.path("transactionId"));
            JsonObject tariff = session.zone.getAsJsonObject("tariff");
            long price = session.stoppedAt != null ? session.amount : price(tariff, session.startedAt, session.expiresAt != null ? session.expiresAt : now(call));
            JsonObject prices = new JsonObject();
            prices.addProperty("servicePrice", price);
            prices.addProperty("totalPrice", price);
            prices.add("currencyCode", tariff.get("currencyCode"));
            return Reply.json(prices);
        });
        routes.add("PUT", "parking/sessions/{id}/auto-stop", call -> {
            Session session = running(call);
            setAutoStop(call, session);
            session.updatedAt = now(call);
            return Reply.ok();
        });
        routes.add("POST", "parking/sessions/{id}/pay", ParkingArea::pay);
        routes.add("GET", "charging/tenants/{tenantId}/groups/{parkingZoneId}/outlets-count", call -> {
            JsonObject zone = zone(call);
            JsonObject count = new JsonObject();
            count.addProperty("totalOutlets", zone.getAsJsonArray("outlets").size());
            count.addProperty("availableOutlets", freeOutlets(call, zone).size());
            return Reply.json(count);
        });
        routes.add("GET", "charging/tenants/{tenantId}/groups/{parkingZoneId}/connected-outlets", call -> {
            JsonArray outlets = new JsonArray();
            freeOutlets(call, zone(call)).forEach(outlets::add);
            JsonObject answer = new JsonObject();
            answer.add("outlets", outlets);
            return Reply.json(answer);
        });
        routes.add("POST", "charging/tenants/{tenantId}/outlets/{outletId}/sessions/start", ParkingArea::startCharging);
        routes.add("POST", "charging/sessions/{id}/stop", call -> {
            Session session = running(call);
            stopCharging(call, session);
            HistoryArea.recordPayment(call.user(), payment(call.user(), session), session.id);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", session.id);
            return Reply.json(answer);
        });
        routes.add("POST", "pay-after-exit/pay-after-exit/{id}/pay", call -> {
            Session session = session(call, call.path("id"));
            if (!session.payAfterExit || session.paid) throw Reply.fail(409, "ERR_PARK_SessionAlreadyPaid");
            return pay(call);
        });
        routes.add("POST", "charging/sessions/{id}/pay", call -> {
            stopCharging(call, running(call));
            return pay(call);
        });
    }

    /**
     * A pay-after-exit stay, as the zone's gate cameras report it: the user's active vehicle was in
     * [zone] of [tenantId] from [entered] to [exited]; it waits among the active services, its amount
     * fixed by the tariff, until paid. Returns its id.
     */
    public static String recordPayAfterExit(State state, User user, String tenantId, int zone, Instant entered, Instant exited) {
        Session session = new Session();
        session.id = state.newId("pay-after-exit");
        for (JsonElement z : state.seedList("zones")) {
            JsonObject candidate = z.getAsJsonObject();
            if (candidate.get("tenantId").getAsString().equals(tenantId) && candidate.get("id").getAsInt() == zone) session.zone = candidate;
        }
        session.startedAt = entered;
        session.stoppedAt = exited;
        session.payAfterExit = true;
        session.amount = price(session.zone.getAsJsonObject("tariff"), entered, exited);
        session.numberPlate = user.settings.getAsJsonObject("activeVehicle").get("licencePlate").getAsString();
        sessions(user).put(session.id, session);
        return session.id;
    }

    /** Starts charging at the path's outlet; an outlet in use is refused. */
    private static Reply startCharging(Call call) {
        String outletId = call.path("outletId");
        for (JsonElement z : call.state().seedList("zones")) {
            JsonObject zone = z.getAsJsonObject();
            if (!zone.has("outlets") || !zone.get("tenantId").getAsString().equals(call.path("tenantId"))) continue;
            List<JsonObject> free = freeOutlets(call, zone);
            JsonObject outlet = null;
            for (JsonElement o : zone.getAsJsonArray("outlets")) {
                if (!o.getAsJsonObject().get("id").getAsString().equals(outletId)) continue;
                if (!free.contains(o.getAsJsonObject())) throw Reply.fail(409, "ERR_CHARGING_OutletInUse");
                outlet = o.getAsJsonObject();
            }
            if (outlet == null) continue;
            Session session = new Session();
            session.id = call.state().newId("charging");
            session.zone = zone;
            session.outlet = outlet;
            session.startedAt = now(call);
            JsonElement vehicle = call.user().settings.get("activeVehicle");
            session.numberPlate = vehicle == null || vehicle.isJsonNull() ? null : vehicle.getAsJsonObject().get("licencePlate").getAsString();
            sessions(call.user()).put(session.id, session);
            return Reply.json(dto(session, 0));
        }
        throw Reply.fail(404, "ERR_CHARGING_OutletNotFound");
    }

    /** Ends charging now: the energy is the outlet's power for the time charged, the amount the zone's tariff for that time. */
    private static void stopCharging(Call call, Session session) {
        if (session.outlet == null) throw Reply.fail(409, "ERR_CHARGING_NotAChargingSession");
        session.stoppedAt = now(call);
        long seconds = Duration.between(session.startedAt, session.stoppedAt).getSeconds();
        session.kWhsConsumed = session.zone.get("kWPerOutlet").getAsDouble() * seconds / 3600.0;
        session.amount = price(session.zone.getAsJsonObject("tariff"), session.startedAt, session.stoppedAt);
    }

    /** The outlets of a charger [zone] that no user's running session holds. */
    private static List<JsonObject> freeOutlets(Call call, JsonObject zone) {
        List<JsonObject> free = new ArrayList<>();
        zone.getAsJsonArray("outlets").forEach(o -> free.add(o.getAsJsonObject()));
        for (User user : call.state().users()) {
            for (Session session : sessions(user).values()) {
                if (session.stoppedAt == null && session.outlet != null) free.remove(session.outlet);
            }
        }
        return free;
    }

    private static Reply start(Call call) {
        JsonObject zone = zone(call);
        Session session = new Session();
        session.id = call.state().newId("parking");
        session.zone = zone;
        session.startedAt = now(call);
        setAutoStop(call, session);
        JsonElement vehicle = call.user().settings.get("activeVehicle");
        session.numberPlate = vehicle == null || vehicle.isJsonNull() ? null : vehicle.getAsJsonObject().get("licencePlate").getAsString();
        sessions(call.user()).put(session.id, session);
        return Reply.json(dto(session, 0));
    }

    /**
     * Sets the session's auto-stop from the body (autoStopId, else autoStopAt). Neither is refused,
     * and so is a time past the end of the zone's closest working hours, with that end suggested.
     */
    private static void setAutoStop(Call call, Session session) {
        JsonObject body = call.jsonObject();
        String autoStopId = text(body, "autoStopId");
        String autoStopAt = text(body, "autoStopAt");
        Instant expiresAt = null;
        if (autoStopId != null) {
            for (JsonElement time : session.zone.getAsJsonArray("autoStopTimes")) {
                if (time.getAsJsonObject().get("id").getAsString().equals(autoStopId)) {
                    expiresAt = session.startedAt.plus(Duration.ofMinutes(time.getAsJsonObject().get("timeInMinutes").getAsLong()));
                }
            }
            if (expiresAt == null) throw Reply.fail(400, "ERR_PARK_AutoStopTimeNotFound");
        } else if (autoStopAt != null) {
            expiresAt = parse(autoStopAt);
        } else {
            throw Reply.fail(400, "ERR_PARK_TransactionMustHaveAutoStopTime");
        }
        Instant[] hours = closestWorkingHours(call, session.zone, now(call));
        if (hours != null && expiresAt.isAfter(hours[1])) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "ERR_PARK_AutoStopTimeAfterWorkingHours");
            error.addProperty("suggestedAutoStopTime", utc(hours[1]));
            throw new Reply.Failure(Reply.json(400, error));
        }
        session.autoStopId = autoStopId;
        session.expiresAt = expiresAt;
    }

    /** Stops the session now, fixes its amount, records the payment and answers the app's PayResponseDto. */
    private static Reply pay(Call call) {
        User user = call.user();
        JsonObject method = method(user);
        if (method.has("paymentMethod") && "Blik".equals(method.get("paymentMethod").getAsString())) {
            JsonElement code = call.jsonObject().get("authCode");
            PaymentsArea.payWithBlik(user, code == null || code.isJsonNull() ? null : code.getAsString());
        }
        Session session = session(call, call.path("id"));
        if (session.outlet == null && !session.payAfterExit) {
            session = running(call);
            session.stoppedAt = now(call);
            session.amount = price(session.zone.getAsJsonObject("tariff"), session.startedAt, session.stoppedAt);
        }
        JsonObject zone = session.zone;
        JsonObject tariff = zone.getAsJsonObject("tariff");
        String paymentId = call.state().newId("payment");
        JsonObject payment = payment(user, session);
        HistoryArea.recordPayment(user, payment, paymentId);
        session.paid = true;

        JsonObject answer = new JsonObject();
        answer.add("paymentMethod", method.get("paymentMethod"));
        answer.add("bankId", method.get("bankId"));
        answer.addProperty("paymentId", paymentId);
        answer.addProperty("transactionId", session.id);
        answer.addProperty("isFree", session.amount == 0);
        answer.add("countryCode", zone.get("countryCode"));
        answer.add("currencyCode", tariff.get("currencyCode"));
        answer.addProperty("amount", session.amount);
        PaymentsArea.providerPayment(call, answer, payment);
        return Reply.json(answer);
    }

    private static JsonObject method(User user) {
        JsonElement active = user.settings.get("activePayment");
        return active == null || active.isJsonNull() ? new JsonObject() : active.getAsJsonObject();
    }

    /** The stopped [session] as the payment history lists it. */
    private static JsonObject payment(User user, Session session) {
        JsonObject zone = session.zone;
        JsonObject tariff = zone.getAsJsonObject("tariff");
        JsonObject method = method(user);
        JsonObject payment = new JsonObject();
        payment.addProperty("transactionId", session.id);
        payment.addProperty("licencePlate", session.numberPlate);
        for (String field : new String[]{"city", "color"}) payment.add(field, zone.get(field));
        payment.add("assetId", zone.get("id"));
        payment.add("assetName", zone.get("name"));
        payment.add("assetType", zone.get("serviceType"));
        payment.addProperty("startedAt", utc(session.startedAt));
        payment.addProperty("completedAt", utc(session.stoppedAt));
        payment.addProperty("expirationAt", utc(session.expiresAt));
        for (String field : new String[]{"servicePrice", "totalPrice", "totalPricePaid", "userPaid"}) payment.addProperty(field, session.amount);
        payment.addProperty("totalPriceUnpaid", 0);
        payment.add("currencyCode", tariff.get("currencyCode"));
        JsonArray methods = new JsonArray();
        if (method.has("paymentMethod")) methods.add(method.get("paymentMethod"));
        payment.add("paymentMethods", methods);
        payment.addProperty("status", "FullyPaid");
        payment.addProperty("canExportReceipt", true);
        return payment;
    }

    /** pricePerHour for each started stepMinutes from start to end, at most maxPerDay for each started day. */
    private static long price(JsonObject tariff, Instant start, Instant end) {
        long seconds = Math.max(0, Duration.between(start, end).getSeconds());
        long stepSeconds = tariff.get("stepMinutes").getAsLong() * 60;
        long steps = (seconds + stepSeconds - 1) / stepSeconds;
        long price = Math.round(steps * stepSeconds * tariff.get("pricePerHour").getAsLong() / 3600.0);
        JsonElement maxPerDay = tariff.get("maxPerDay");
        if (maxPerDay == null || maxPerDay.isJsonNull()) return price;
        long days = (seconds + 86399) / 86400;
        return Math.min(price, days * maxPerDay.getAsLong());
    }

    /**
     * The zone's working hours that end after [now] and come first (today's or a later day's), in
     * the time zone of its country; null when it has none.
     */
    private static Instant[] closestWorkingHours(Call call, JsonObject zone, Instant now) {
        JsonObject hours = zone.getAsJsonObject("workingHours");
        if (hours == null) return null;
        ZoneId timeZone = ZoneId.of(call.state().country(zone.get("countryCode").getAsString()).get("timeZone").getAsString());
        LocalDate today = now.atZone(timeZone).toLocalDate();
        for (int i = 0; i <= 7; i++) {
            LocalDate day = today.plusDays(i);
            JsonElement range = hours.get(day.getDayOfWeek().name());
            if (range == null) continue;
            Instant start = at(day, range.getAsJsonArray().get(0).getAsString(), timeZone);
            Instant end = at(day, range.getAsJsonArray().get(1).getAsString(), timeZone);
            if (end.isAfter(now)) return new Instant[]{start, end};
        }
        return null;
    }

    /** "HH:mm" on [day] ("24:00" is the next day's start). */
    private static Instant at(LocalDate day, String time, ZoneId timeZone) {
        String[] parts = time.split(":");
        return day.atStartOfDay(timeZone).plusMinutes(Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1])).toInstant();
    }

    /** The session in the app's ActiveServiceDto fields. */
    private static JsonObject dto(Session session, int order) {
        JsonObject zone = session.zone;
        JsonObject dto = new JsonObject();
        dto.addProperty("id", session.id);
        String type = zone.get("serviceType").getAsString();
        dto.addProperty("type", session.payAfterExit ? "PrideLio" : type.equals("CHARGE") ? "ChargingSession" : type.equals("PARK_OFF_STREET") ? "OffStreetParkingSession" : "OnStreetParkingSession");
        dto.add("assetId", zone.get("id"));
        dto.add("assetType", zone.get("serviceType"));
        dto.addProperty("autoStopId", session.autoStopId);
        dto.add("tenantId", zone.get("tenantId"));
        dto.addProperty("startedAt", utc(session.startedAt));
        dto.addProperty("expiresAt", utc(session.expiresAt));
        dto.addProperty("updatedAt", utc(session.updatedAt));
        dto.addProperty("stoppedAt", utc(session.stoppedAt));
        dto.addProperty("numberPlate", session.numberPlate);
        if (session.outlet != null) {
            dto.add("outletName", session.outlet.get("name"));
            dto.addProperty("kWhsConsumed", session.kWhsConsumed);
            dto.addProperty("chargingStoppedAt", utc(session.stoppedAt));
        }
        dto.addProperty("paymentStatus", session.stoppedAt == null || session.payAfterExit && !session.paid ? "NotPaid" : "FullyPaid");
        dto.addProperty("displayZoneDetails", true);
        dto.addProperty("hidden", false);
        dto.addProperty("order", order);
        return dto;
    }

    private static Map<String, Session> sessions(User user) {
        return user.area("parking.sessions", LinkedHashMap::new);
    }

    private static Session session(Call call, String id) {
        Session session = sessions(call.user()).get(id);
        if (session == null) throw Reply.fail(404, "ERR_PARK_SessionNotFound");
        return session;
    }

    /** The path's session, which must not have stopped. */
    private static Session running(Call call) {
        Session session = session(call, call.path("id"));
        if (session.stoppedAt != null) throw Reply.fail(409, "ERR_PARK_SessionAlreadyStopped");
        return session;
    }

    private static JsonObject zone(Call call) {
        for (JsonElement z : call.state().seedList("zones")) {
            JsonObject zone = z.getAsJsonObject();
            if (zone.get("tenantId").getAsString().equals(call.path("tenantId"))
                    && zone.get("id").getAsString().equals(call.path("parkingZoneId"))) return zone;
        }
        throw Reply.fail(404, "ERR_PARK_ZoneNotFound");
    }

    private static Instant now(Call call) {
        return call.state().clock().instant();
    }

    private static String utc(Instant time) {
        return time == null ? null : UTC.format(time);
    }

    /** A time as the app writes it: UTC with no offset, or a trailing 'Z' that is left out. */
    private static Instant parse(String text) {
        try {
            return LocalDateTime.parse(text.substring(0, Math.min(19, text.length()))).toInstant(ZoneOffset.UTC);
        } catch (DateTimeParseException e) {
            throw Reply.fail(400, "ERR_PARK_InvalidAutoStopTime");
        }
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
