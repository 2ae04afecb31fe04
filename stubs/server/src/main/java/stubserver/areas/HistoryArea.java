package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Payment history and in-app messages. The history lists the payments the server holds for a user
 * (the areas that take payments add them with {@link #recordPayment}), paid and unpaid apart,
 * newest first, a page at a time; a paid payment's receipt is sent to the user's confirmed e-mail.
 * Messages are the seed's, with what each user has read ({@link MessagesArea#readIds}) and seen.
 */
public final class HistoryArea implements Routes.Area {

    @Override
    public void register(Routes routes) {
        routes.add("GET", "payments/history/paid", call -> page(call, true));
        routes.add("GET", "payments/history/unpaid", call -> page(call, false));
        routes.add("POST", "payments/history/transactions/{transactionId}/receipt", HistoryArea::sendReceipt);
        routes.add("GET", "app-messages", call -> {
            JsonArray messages = new JsonArray();
            for (JsonElement m : call.state().seedList("messages")) messages.add(withRead(call.user(), m.getAsJsonObject()));
            return Reply.json(messages);
        });
        routes.add("GET", "app-messages/{id}", call -> Reply.json(withRead(call.user(), message(call))));
        routes.add("POST", "app-messages/{id}/read", call -> {
            MessagesArea.readIds(call.user()).add(message(call).get("id").getAsString());
            return Reply.ok();
        });
        routes.add("POST", "app-messages/{id}/displayed", call -> {
            displayedIds(call.user()).add(message(call).get("id").getAsString());
            return Reply.ok();
        });
    }

    /**
     * Adds a payment to [user]'s history, in the app's PaymentHistoryItemDto fields; "status" is
     * NotPaid, PartiallyPaid, FullyPaid, Pending or Unsuccessful, and a payment is unpaid while
     * "totalPriceUnpaid" is above zero. One paid with Google Pay is Pending, unpaid, until the wallet's
     * token for [paymentId] confirms it ({@link #walletAnswered}).
     */
    public static void recordPayment(User user, JsonObject payment, String paymentId) {
        JsonArray methods = payment.getAsJsonArray("paymentMethods");
        if (methods != null && methods.size() > 0 && "GooglePay".equals(methods.get(0).getAsString())) {
            awaitAnswer(user, payment, paymentId);
        }
        payments(user).add(payment);
    }

    /** Holds the recorded [payment] Pending, unpaid, until its payer's answer for [paymentId] ({@link #walletAnswered}). */
    public static void awaitAnswer(User user, JsonObject payment, String paymentId) {
        payment.addProperty("status", "Pending");
        payment.addProperty("totalPricePaid", 0);
        payment.addProperty("userPaid", 0);
        payment.add("totalPriceUnpaid", payment.get("totalPrice"));
        awaitingWallet(user).put(paymentId, payment);
    }

    /** The answer for a Google Pay or bank payment (the wallet's, the bank page's): paid in full, or Unsuccessful and still unpaid. */
    public static void walletAnswered(User user, String paymentId, boolean paid) {
        JsonObject payment = awaitingWallet(user).remove(paymentId);
        if (payment == null) return;
        payment.addProperty("status", paid ? "FullyPaid" : "Unsuccessful");
        if (!paid) return;
        for (String field : new String[]{"totalPricePaid", "userPaid"}) payment.add(field, payment.get("totalPrice"));
        payment.addProperty("totalPriceUnpaid", 0);
    }

    private static Map<String, JsonObject> awaitingWallet(User user) {
        return user.area("history.awaitingWallet", HashMap::new);
    }

    /** The payments held for [user], in the order they were recorded. */
    public static List<JsonObject> payments(User user) {
        return user.area("history.payments", ArrayList::new);
    }

    private static Reply page(Call call, boolean paid) {
        int skip = number(call.query("skip"), 0);
        int take = number(call.query("take"), 30);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject payment : payments(call.user())) {
            if (isUnpaid(payment) != paid) matching.add(payment);
        }
        // started times are "yyyy-MM-ddTHH:mm:ss" in UTC, so the text sorts as the time does
        matching.sort(Comparator.comparing((JsonObject p) -> text(p, "startedAt")).reversed());
        JsonArray page = new JsonArray();
        for (int i = skip; i < matching.size() && i < skip + take; i++) page.add(matching.get(i).deepCopy());
        return Reply.json(page);
    }

    /** A receipt goes only for a paid payment of the user's, and only to a confirmed e-mail. */
    private static Reply sendReceipt(Call call) {
        User user = call.user();
        String transactionId = call.path("transactionId");
        JsonObject payment = null;
        for (JsonObject p : payments(user)) {
            if (transactionId.equals(text(p, "transactionId"))) payment = p;
        }
        if (payment == null) return Reply.error(404, "ERR_PAYMENT_TransactionNotFound");
        if (isUnpaid(payment)) return Reply.error(409, "ERR_RECEIPT_PaymentNotPaid");
        String email = text(VerificationArea.basicInfo(user), "email");
        if (email.isEmpty()) return Reply.error(400, "ERR_RECEIPT_EmailMissing");
        user.area("history.receipts", ArrayList<String>::new).add(transactionId);
        System.out.println("stub e-mail to " + email + ": receipt of " + transactionId);
        return Reply.ok();
    }

    private static boolean isUnpaid(JsonObject payment) {
        JsonElement unpaid = payment.get("totalPriceUnpaid");
        return unpaid != null && !unpaid.isJsonNull() && unpaid.getAsLong() > 0;
    }

    private static JsonObject message(Call call) {
        for (JsonElement m : call.state().seedList("messages")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(call.path("id"))) return m.getAsJsonObject();
        }
        throw Reply.fail(404, "ERR_MESSAGES_MessageNotFound");
    }

    private static JsonObject withRead(User user, JsonObject message) {
        JsonObject copy = message.deepCopy();
        copy.addProperty("read", MessagesArea.readIds(user).contains(message.get("id").getAsString()));
        return copy;
    }

    /** The ids of the messages the app has shown this user. */
    public static Set<String> displayedIds(User user) {
        return user.area("history.displayed", HashSet::new);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(String value, int fallback) {
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
