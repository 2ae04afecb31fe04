package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Tickets and taxes of the seed, per country. A ticket is bought for the user's active vehicle: its
 * price is the price per vehicle asked for (customVehiclePriceId), else the one of the vehicle's
 * type, else the ticket's default, plus the application fee where the user's active payment method
 * carries one; it runs for the ticket's duration ("d.hh:mm:ss") and is listed among the purchased
 * tickets until it expires. A tax costs its price plus the application fee of the active payment
 * method where the tax applies one; it is paid once a day (in its country's time zone) for the
 * active vehicle, and the country's active taxes are those not paid today. Purchases and taxes go
 * to the payment history. Times follow the state's clock.
 */
public final class TicketsArea implements Routes.Area {

    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).withZone(ZoneOffset.UTC);

    @Override
    public void register(Routes routes) {
        routes.add("GET", "tickets", call -> {
            JsonArray groups = new JsonArray();
            for (JsonObject group : ofCountry(call, "tickets", call.query("countryCode"))) {
                JsonObject dto = new JsonObject();
                for (String field : new String[]{"id", "name", "icon", "color", "tickets"}) dto.add(field, group.get(field));
                groups.add(dto);
            }
            return Reply.json(groups);
        });
        routes.add("GET", "tickets/purchased", call -> {
            List<JsonObject> valid = new ArrayList<>();
            for (JsonObject ticket : purchased(call.user())) {
                if (Instant.parse(ticket.get("expiresAt").getAsString() + "Z").isAfter(now(call))) valid.add(0, ticket);
            }
            int skip = Integer.parseInt(call.query("skip"));
            int take = Integer.parseInt(call.query("take"));
            JsonArray page = new JsonArray();
            valid.subList(Math.min(skip, valid.size()), Math.min(skip + take, valid.size())).forEach(page::add);
            JsonObject answer = new JsonObject();
            answer.add("purchasedTickets", page);
            return Reply.json(answer);
        });
        routes.add("POST", "tickets/{id}/tenants/{tenantId}/purchase", TicketsArea::purchase);
        routes.add("GET", "taxes", call -> {
            JsonArray taxes = new JsonArray();
            ofCountry(call, "taxes", call.query("countryCode")).forEach(tax -> taxes.add(taxDto(tax)));
            return Reply.json(taxes);
        });
        routes.add("GET", "taxes/grouped", call -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject tax : ofCountry(call, "taxes", call.query("countryCode"))) {
                JsonObject group = groups.computeIfAbsent(tax.get("zoneName").getAsString(), zone -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("id", tax.get("id").getAsString() + "-group");
                    g.addProperty("title", zone);
                    g.add("iconKey", tax.get("iconKey"));
                    g.add("color", tax.get("color"));
                    g.add("taxes", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("taxes").add(taxDto(tax));
            }
            JsonArray answer = new JsonArray();
            groups.values().forEach(answer::add);
            return Reply.json(answer);
        });
        routes.add("GET", "taxes/active", call -> {
            JsonArray active = new JsonArray();
            for (JsonObject tax : ofCountry(call, "taxes", call.query("countryCode"))) {
                if (!tax.get("isActive").getAsBoolean() || paidToday(call, tax)) continue;
                JsonObject dto = new JsonObject();
                dto.add("taxId", tax.get("id"));
                dto.add("type", tax.get("taxIntegrationType"));
                active.add(dto);
            }
            return Reply.json(active);
        });
        routes.add("GET", "taxes/{id}/price", call -> {
            JsonObject tax = tax(call);
            long fee = fee(call.user(), tax, "applyApplicationFeeTo");
            JsonObject price = new JsonObject();
            price.addProperty("checkTimestamp", UTC.format(now(call)));
            price.add("amount", tax.get("price"));
            price.addProperty("totalPrice", tax.get("price").getAsLong() + fee);
            price.addProperty("applicationFee", fee);
            price.add("currencyCode", tax.get("currencyCode"));
            price.addProperty("applyApplicationFeeVat", false);
            return Reply.json(price);
        });
        routes.add("POST", "taxes/{id}/pay", call -> {
            JsonObject tax = tax(call);
            String plate = plate(call.user());
            if (paidToday(call, tax)) throw Reply.fail(409, "ERR_TAX_AlreadyPaidToday");
            long amount = tax.get("price").getAsLong() + fee(call.user(), tax, "applyApplicationFeeTo");
            String id = call.state().newId("tax");
            taxesPaid(call.user()).put(id, new Object[]{tax.get("id").getAsString(), day(call, tax)});
            return paid(call, id, plate, tax.get("name"), "POLLUTION", tax.get("countryCode"), tax.get("currencyCode"), amount);
        });
    }

    private static Reply purchase(Call call) {
        JsonObject ticket = null;
        JsonObject group = null;
        for (JsonElement g : call.state().seedList("tickets")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tickets")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(call.path("id"))
                        && t.getAsJsonObject().get("tenantId").getAsString().equals(call.path("tenantId"))) {
                    ticket = t.getAsJsonObject();
                    group = g.getAsJsonObject();
                }
            }
        }
        if (ticket == null) throw Reply.fail(404, "ERR_TICKET_NotFound");
        User user = call.user();
        String plate = plate(user);
        JsonElement priceId = call.jsonObject().get("customVehiclePriceId");
        String vehicleType = user.settings.getAsJsonObject("activeVehicle").get("vehicleTypeId").getAsString();
        long price = ticket.get("defaultPrice").getAsLong();
        for (JsonElement p : ticket.getAsJsonArray("pricesPerVehicle")) {
            JsonObject perVehicle = p.getAsJsonObject();
            boolean asked = priceId != null && !priceId.isJsonNull() && !priceId.getAsString().isEmpty();
            if (asked ? perVehicle.get("id").getAsString().equals(priceId.getAsString())
                    : perVehicle.get("vehicleTypeId").getAsString().equals(vehicleType)) {
                price = perVehicle.get("price").getAsLong();
            }
        }
        long amount = price + fee(user, ticket, "paymentMethodsWithApplicationFee");
        String[] duration = ticket.getAsJsonObject("timeConfiguration").get("duration").getAsString().split("[.:]");
        Instant expiresAt = now(call).plus(Duration.ofDays(Long.parseLong(duration[0])).plusHours(Long.parseLong(duration[1]))
                .plusMinutes(Long.parseLong(duration[2])).plusSeconds(Long.parseLong(duration[3])));

        JsonObject bought = new JsonObject();
        bought.add("ticketId", ticket.get("id"));
        bought.add("ticketIcon", ticket.get("icon"));
        bought.add("ticketTitle", ticket.get("name"));
        bought.add("ticketType", ticket.get("ticketType"));
        bought.addProperty("licencePlate", plate);
        bought.add("ticketDescription", ticket.get("description"));
        bought.addProperty("expiresAt", UTC.format(expiresAt));
        bought.addProperty("totalPrice", amount);
        bought.add("currencyCode", ticket.get("currencyCode"));
        purchased(user).add(bought);
        return paid(call, call.state().newId("ticket"), plate, ticket.get("name"), "TICKET", group.get("countryCode"), ticket.get("currencyCode"), amount);
    }

    /** Records a purchase in the payment history and answers the app's PayResponseDto. */
    private static Reply paid(Call call, String id, String plate, JsonElement name, String assetType, JsonElement country, JsonElement currency, long amount) {
        JsonObject method = activePayment(call.user());
        JsonObject payment = new JsonObject();
        payment.addProperty("transactionId", id);
        payment.addProperty("licencePlate", plate);
        payment.add("assetName", name);
        payment.addProperty("assetType", assetType);
        payment.addProperty("startedAt", UTC.format(now(call)));
        payment.addProperty("completedAt", UTC.format(now(call)));
        for (String field : new String[]{"servicePrice", "totalPrice", "totalPricePaid", "userPaid"}) payment.addProperty(field, amount);
        payment.addProperty("totalPriceUnpaid", 0);
        payment.add("currencyCode", currency);
        JsonArray methods = new JsonArray();
        if (method.has("paymentMethod")) methods.add(method.get("paymentMethod"));
        payment.add("paymentMethods", methods);
        payment.addProperty("status", "FullyPaid");
        payment.addProperty("canExportReceipt", true);
        String paymentId = call.state().newId("payment");
        HistoryArea.recordPayment(call.user(), payment, paymentId);

        JsonObject answer = new JsonObject();
        answer.add("paymentMethod", method.get("paymentMethod"));
        answer.add("bankId", method.get("bankId"));
        answer.addProperty("paymentId", paymentId);
        answer.addProperty("transactionId", id);
        answer.addProperty("isFree", amount == 0);
        answer.add("countryCode", country);
        answer.add("currencyCode", currency);
        answer.addProperty("amount", amount);
        PaymentsArea.providerPayment(call, answer, payment);
        return Reply.json(answer);
    }

    /** The application fee of [item] when the user's active payment method is among its [feeMethods]. */
    private static long fee(User user, JsonObject item, String feeMethods) {
        JsonElement method = activePayment(user).get("paymentMethod");
        if (method == null || method.isJsonNull()) return 0;
        for (JsonElement m : item.getAsJsonArray(feeMethods)) {
            if (m.getAsString().equals(method.getAsString())) return item.get("applicationFee").getAsLong();
        }
        return 0;
    }

    private static JsonObject activePayment(User user) {
        JsonElement active = user.settings.get("activePayment");
        return active == null || active.isJsonNull() ? new JsonObject() : active.getAsJsonObject();
    }

    /** The active vehicle's plate; a purchase without one is refused. */
    private static String plate(User user) {
        JsonElement vehicle = user.settings.get("activeVehicle");
        if (!user.registered || vehicle == null || vehicle.isJsonNull()) throw Reply.fail(400, "ERR_VEHICLE_NoActiveVehicle");
        return vehicle.getAsJsonObject().get("licencePlate").getAsString();
    }

    private static JsonObject taxDto(JsonObject tax) {
        JsonObject dto = new JsonObject();
        for (String field : new String[]{"id", "name", "zoneName", "description", "shortDescription", "iconKey", "color",
                "supportedPaymentMethods", "applyApplicationFeeTo", "isActive", "taxType", "taxIntegrationType"}) {
            dto.add(field, tax.get(field));
        }
        return dto;
    }

    private static JsonObject tax(Call call) {
        for (JsonElement t : call.state().seedList("taxes")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(call.path("id"))) return t.getAsJsonObject();
        }
        throw Reply.fail(404, "ERR_TAX_NotFound");
    }

    private static boolean paidToday(Call call, JsonObject tax) {
        LocalDate today = day(call, tax);
        for (Object[] paid : taxesPaid(call.user()).values()) {
            if (paid[0].equals(tax.get("id").getAsString()) && paid[1].equals(today)) return true;
        }
        return false;
    }

    /** Today in the tax's country. */
    private static LocalDate day(Call call, JsonObject tax) {
        String zone = call.state().country(tax.get("countryCode").getAsString()).get("timeZone").getAsString();
        return now(call).atZone(ZoneId.of(zone)).toLocalDate();
    }

    private static List<JsonObject> ofCountry(Call call, String list, String countryCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.state().seedList(list)) {
            if (e.getAsJsonObject().get("countryCode").getAsString().equalsIgnoreCase(countryCode)) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static List<JsonObject> purchased(User user) {
        return user.area("tickets.purchased", ArrayList::new);
    }

    /** The user's paid taxes: id -> {tax id, day}. */
    private static Map<String, Object[]> taxesPaid(User user) {
        return user.area("taxes.paid", LinkedHashMap::new);
    }

    private static Instant now(Call call) {
        return call.state().clock().instant();
    }
}
