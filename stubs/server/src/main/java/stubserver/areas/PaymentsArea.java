package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.time.YearMonth;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Payment methods: the user's cards and bank accounts, the active (default) method, card linking
 * and bank linking (open banking), Google Pay confirmation, the bank's payment page and payment
 * status.
 *
 * The pages the link flows open in the app's web view are this server's: the card page takes a
 * card number and expiry and checks them (Luhn, not expired); the bank page lets the user allow or
 * refuse access to the seed bank's accounts. Each ends with a redirect to the address the app
 * watches for (card/redirect/ok|error, bank/redirect?status=success|failed).
 */
public final class PaymentsArea implements Routes.Area {

    /** One user's payment data. */
    private static final class Wallet {
        final Map<String, JsonObject> cards = new LinkedHashMap<>();
        final Map<String, JsonObject> bankAccounts = new LinkedHashMap<>();
        /** The BLIK codes the user's bank app showed and that have not paid yet. */
        final Set<String> blikCodes = new HashSet<>();
    }

    /** A bank link under way: whose, which bank, and the accounts the bank gave once allowed. */
    private static final class BankLink {
        final User user;
        final JsonObject bank;
        JsonArray accounts;

        BankLink(User user, JsonObject bank) {
            this.user = user;
            this.bank = bank;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, User> cardLinks = new HashMap<>();
    private final Map<String, BankLink> bankLinks = new HashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("GET", "payments/methods", this::methods);
        routes.add("PUT", "payments/methods/active", this::setActive);
        routes.add("POST", "payments/cards/init-link", this::initCardLink);
        routes.add("GET", "payments/cards/link/{linkId}", this::cardPage);
        routes.add("POST", "payments/cards/link/{linkId}", this::cardSubmit);
        routes.add("PUT", "payments/cards/{cardId}/default", this::setDefaultCard);
        routes.add("DELETE", "payments/cards/{cardId}", this::deleteCard);
        routes.add("POST", "payments/banks/{bankId}/init-link", this::initBankLink);
        routes.add("GET", "payments/banks/link/{transactionId}", this::bankPage);
        routes.add("POST", "payments/banks/link/{transactionId}", this::bankSubmit);
        routes.add("GET", "payments/banks/init-link/{transactionId}/status", this::bankLinkStatus);
        routes.add("POST", "payments/banks/init-link/{transactionId}/confirm", this::confirmBankLink);
        routes.add("DELETE", "payments/banks/accounts/{accountId}", this::deleteBankAccount);
        routes.add("POST", "payments/{paymentId}/google/confirm", this::confirmGooglePay);
        routes.add("GET", "payments/{externalPaymentId}/status", this::status);
        routes.add("GET", "payments/{paymentId}/bank-confirm", PaymentsArea::bankPaymentPage);
        routes.add("POST", "payments/{paymentId}/bank-confirm", PaymentsArea::bankPaymentSubmit);
        routes.add("POST", "payments/{externalPaymentId}/cancel", this::cancel);
    }

    private static User signedIn(Call call) {
        User user = call.user();
        if (user == call.state().guest()) throw Reply.fail(401, "ERR_AUTH_Unauthenticated");
        return user;
    }

    private static Wallet wallet(User user) {
        return user.area("payments", Wallet::new);
    }

    private static JsonObject seed(Call call) {
        return call.state().seed().getAsJsonObject("payments");
    }

    private Reply methods(Call call) {
        User user = signedIn(call);
        Wallet wallet = wallet(user);
        JsonObject seed = seed(call);
        JsonObject body = new JsonObject();
        body.add("availableBanks", seed.get("banks").deepCopy());
        body.add("availablePaymentMethods", seed.get("methods").deepCopy());
        JsonArray cards = new JsonArray();
        wallet.cards.values().forEach(c -> cards.add(c.deepCopy()));
        body.add("creditCards", cards);
        JsonArray accounts = new JsonArray();
        wallet.bankAccounts.values().forEach(a -> accounts.add(a.deepCopy()));
        body.add("bankAccounts", accounts);
        JsonElement active = user.settings.get("activePayment");
        body.add("activePayment", active == null ? new JsonObject() : active.deepCopy());
        body.add("bankCountries", seed.get("bankCountries").deepCopy());
        return Reply.json(body);
    }

    private static void activate(User user, String method, String id, String bankId) {
        JsonObject active = new JsonObject();
        active.addProperty("id", id);
        active.addProperty("bankId", bankId);
        active.addProperty("paymentMethod", method);
        user.settings.add("activePayment", active);
    }

    private static String activeId(User user) {
        JsonElement active = user.settings.get("activePayment");
        JsonElement id = active == null ? null : active.getAsJsonObject().get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Makes a method the active one. A card or bank account must be linked first: asked for without
     * one (or with an id the user does not have), the answer is consentRequired and nothing changes.
     */
    private Reply setActive(Call call) {
        User user = signedIn(call);
        Wallet wallet = wallet(user);
        JsonObject request = call.jsonObject();
        String method = text(request, "paymentMethod");
        if (method == null) return Reply.error(400, "ERR_PAYMENTS_PaymentMethodRequired");
        boolean consentRequired = false;
        String transactionId = null;
        switch (method) {
            case "CreditCard" -> {
                String cardId = text(request, "creditCardId");
                if (cardId == null) {
                    cardId = wallet.cards.values().stream().filter(c -> c.get("isDefault").getAsBoolean())
                            .map(c -> c.get("id").getAsString()).findFirst().orElse(null);
                }
                if (cardId == null || !wallet.cards.containsKey(cardId)) {
                    consentRequired = true;
                } else {
                    makeDefault(wallet, cardId);
                    activate(user, method, cardId, null);
                }
            }
            case "BankAccount" -> {
                JsonObject account = wallet.bankAccounts.get(String.valueOf(text(request, "bankAccountId")));
                if (account == null) {
                    consentRequired = true;
                } else {
                    activate(user, method, text(account, "id"), text(account, "bankId"));
                }
            }
            case "GsmOperator" -> {
                // GSM payments go on the phone bill once the user confirmed the code sent to the phone.
                if (VerificationArea.codes(user).gsmConfirmed.containsValue(true)) {
                    activate(user, method, null, null);
                } else {
                    consentRequired = true;
                    transactionId = VerificationArea.startGsmConfirmation(call.state(), user, text(request, "phoneNumber"), false);
                }
            }
            default -> activate(user, method, null, null);
        }
        JsonObject body = new JsonObject();
        body.addProperty("consentRequired", consentRequired);
        body.addProperty("transactionId", transactionId);
        body.addProperty("paymentMethod", method);
        body.addProperty("phoneNumber", text(request, "phoneNumber"));
        return Reply.json(body);
    }

    private static void makeDefault(Wallet wallet, String cardId) {
        wallet.cards.forEach((id, card) -> card.addProperty("isDefault", id.equals(cardId)));
    }

    private Reply initCardLink(Call call) {
        User user = signedIn(call);
        String linkId = call.state().newId("cardlink");
        cardLinks.put(linkId, user);
        JsonObject body = new JsonObject();
        body.addProperty("authUrl", call.baseUrl() + "payments/cards/link/" + linkId);
        return Reply.json(body);
    }

    private Reply cardPage(Call call) {
        String linkId = call.path("linkId");
        if (!cardLinks.containsKey(linkId)) return Reply.redirect(call.baseUrl() + "card/redirect/error");
        return Reply.html("<html><body><form method=\"post\" action=\"" + call.baseUrl() + "payments/cards/link/"
                + linkId + "\"><input name=\"number\"/><input name=\"month\"/><input name=\"year\"/>"
                + "<button type=\"submit\">OK</button></form></body></html>");
    }

    /** The card page's form: a valid card joins the user's cards (the first one is the default). */
    private Reply cardSubmit(Call call) {
        User user = cardLinks.remove(call.path("linkId"));
        Map<String, String> form = call.form();
        String number = form.getOrDefault("number", "").replace(" ", "");
        String error = call.baseUrl() + "card/redirect/error";
        if (user == null || !luhn(number)) return Reply.redirect(error);
        int month;
        int year;
        try {
            month = Integer.parseInt(form.getOrDefault("month", ""));
            year = Integer.parseInt(form.getOrDefault("year", ""));
        } catch (NumberFormatException e) {
            return Reply.redirect(error);
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) return Reply.redirect(error);
        Wallet wallet = wallet(user);
        JsonObject card = new JsonObject();
        String id = call.state().newId("card");
        card.addProperty("id", id);
        card.addProperty("number", "**** " + number.substring(number.length() - 4));
        card.addProperty("type", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "MasterCard" : "Card");
        card.addProperty("expirationMonth", String.format("%02d", month));
        card.addProperty("expirationYear", String.valueOf(year));
        card.addProperty("isDefault", wallet.cards.isEmpty());
        wallet.cards.put(id, card);
        return Reply.redirect(call.baseUrl() + "card/redirect/ok");
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private Reply setDefaultCard(Call call) {
        Wallet wallet = wallet(signedIn(call));
        String cardId = call.path("cardId");
        if (!wallet.cards.containsKey(cardId)) return Reply.error(404, "ERR_PAYMENTS_CardNotFound");
        makeDefault(wallet, cardId);
        return Reply.ok();
    }

    private Reply deleteCard(Call call) {
        User user = signedIn(call);
        String cardId = call.path("cardId");
        if (wallet(user).cards.remove(cardId) == null) return Reply.error(404, "ERR_PAYMENTS_CardNotFound");
        if (cardId.equals(activeId(user))) user.settings.remove("activePayment");
        return Reply.ok();
    }

    private Reply initBankLink(Call call) {
        User user = signedIn(call);
        JsonObject bank = null;
        for (JsonElement b : seed(call).getAsJsonArray("banks")) {
            if (b.getAsJsonObject().get("id").getAsString().equals(call.path("bankId"))) bank = b.getAsJsonObject();
        }
        if (bank == null) return Reply.error(404, "ERR_PAYMENTS_BankNotFound");
        String transactionId = call.state().newId("banklink");
        bankLinks.put(transactionId, new BankLink(user, bank));
        JsonObject body = new JsonObject();
        body.addProperty("redirectUrl", call.baseUrl() + "payments/banks/link/" + transactionId);
        body.addProperty("transactionId", transactionId);
        return Reply.json(body);
    }

    private Reply bankPage(Call call) {
        String transactionId = call.path("transactionId");
        BankLink link = bankLinks.get(transactionId);
        if (link == null) return Reply.redirect(call.baseUrl() + "bank/redirect?status=failed");
        String action = call.baseUrl() + "payments/banks/link/" + transactionId;
        return Reply.html("<html><body><p>" + link.bank.get("name").getAsString() + "</p>"
                + decisionButton(action, "allow", "Allow") + decisionButton(action, "refuse", "Refuse") + "</body></html>");
    }

    /** A bank page's button: a form that posts [decision] to [action]. */
    private static String decisionButton(String action, String decision, String label) {
        return "<form method=\"post\" action=\"" + action + "\"><input type=\"hidden\" name=\"decision\" value=\"" + decision + "\"/>"
                + "<button type=\"submit\">" + label + "</button></form>";
    }

    /** The bank page's answer: allowed, the bank hands over the user's two accounts there. */
    private Reply bankSubmit(Call call) {
        BankLink link = bankLinks.get(call.path("transactionId"));
        if (link == null || !"allow".equals(call.form().get("decision"))) {
            return Reply.redirect(call.baseUrl() + "bank/redirect?status=failed");
        }
        JsonArray accounts = new JsonArray();
        for (String type : new String[] {"Current", "Savings"}) {
            JsonObject account = new JsonObject();
            String id = call.state().newId("account");
            account.addProperty("id", id);
            account.addProperty("bankId", link.bank.get("id").getAsString());
            account.addProperty("bankBic", link.bank.get("bic").getAsString());
            account.addProperty("iban", link.bank.get("countryCode").getAsString() + String.format("%018d", Math.abs((long) id.hashCode())));
            account.addProperty("name", link.bank.get("name").getAsString());
            account.addProperty("type", type);
            accounts.add(account);
        }
        link.accounts = accounts;
        return Reply.redirect(call.baseUrl() + "bank/redirect?status=success");
    }

    private BankLink ownLink(Call call) {
        BankLink link = bankLinks.get(call.path("transactionId"));
        if (link == null || link.user != signedIn(call)) throw Reply.fail(404, "ERR_PAYMENTS_BankLinkNotFound");
        return link;
    }

    private Reply bankLinkStatus(Call call) {
        BankLink link = ownLink(call);
        JsonObject body = new JsonObject();
        body.addProperty("isLinked", link.accounts != null);
        body.add("bankAccounts", link.accounts == null ? null : link.accounts.deepCopy());
        return Reply.json(body);
    }

    /** The account the user picked from the linked ones becomes theirs and the active method. */
    private Reply confirmBankLink(Call call) {
        BankLink link = ownLink(call);
        String accountId = text(call.jsonObject(), "bankAccountId");
        if (link.accounts == null) return Reply.error(409, "ERR_PAYMENTS_BankLinkNotCompleted");
        for (JsonElement a : link.accounts) {
            JsonObject account = a.getAsJsonObject();
            if (account.get("id").getAsString().equals(accountId)) {
                wallet(link.user).bankAccounts.put(accountId, account.deepCopy());
                activate(link.user, "BankAccount", accountId, text(account, "bankId"));
                bankLinks.remove(call.path("transactionId"));
                return Reply.ok();
            }
        }
        return Reply.error(404, "ERR_PAYMENTS_BankAccountNotFound");
    }

    private Reply deleteBankAccount(Call call) {
        User user = signedIn(call);
        String accountId = call.path("accountId");
        if (wallet(user).bankAccounts.remove(accountId) == null) return Reply.error(404, "ERR_PAYMENTS_BankAccountNotFound");
        if (accountId.equals(activeId(user))) user.settings.remove("activePayment");
        return Reply.ok();
    }

    /**
     * Google Pay: the payment goes through only with the token the wallet gave for it. Without one
     * (the wallet answered that nothing was paid) it is refused and stays unpaid.
     */
    private Reply confirmGooglePay(Call call) {
        signedIn(call);
        String token = text(call.jsonObject(), "token");
        String paymentId = call.path("paymentId");
        if (token == null || token.isBlank()) {
            paymentStatus(call.user()).put(paymentId, "Failed");
            HistoryArea.walletAnswered(call.user(), paymentId, false);
            return Reply.error(402, "ERR_PAYMENTS_GooglePayNotPaid");
        }
        paymentStatus(call.user()).put(paymentId, "Completed");
        HistoryArea.walletAnswered(call.user(), paymentId, true);
        JsonObject body = new JsonObject();
        body.add("threeDsUrl", null);
        return Reply.json(body);
    }

    private Reply status(Call call) {
        JsonObject body = new JsonObject();
        body.addProperty("paymentStatus", paymentStatus(signedIn(call)).getOrDefault(call.path("externalPaymentId"), "Pending"));
        return Reply.json(body);
    }

    private Reply cancel(Call call) {
        Map<String, String> paymentStatus = paymentStatus(signedIn(call));
        String paymentId = call.path("externalPaymentId");
        if ("Completed".equals(paymentStatus.get(paymentId))) return Reply.error(409, "ERR_PAYMENTS_AlreadyPaid");
        paymentStatus.put(paymentId, "Cancelled");
        return Reply.ok();
    }

    /** [user]'s payment status by external payment id. */
    private static Map<String, String> paymentStatus(User user) {
        return user.area("payments.status", HashMap::new);
    }

    /** [user]'s bank payments waiting for an answer on the bank's payment page: the pay answers by payment id. */
    private static Map<String, JsonObject> bankPayments(User user) {
        return user.area("payments.bank", HashMap::new);
    }

    /**
     * The provider's side of a payment the server took and recorded as [payment], added to its pay
     * [answer]: providerPaymentId is the payment's own id, whose status the status route reports. A
     * bank account's payment that is not free is Pending, and unpaid in the history, until the user
     * answers the bank's payment page, the answer's confirmLink; Google Pay's until the wallet's
     * confirm; any other (a card, BLIK, none set) is taken at once, Completed.
     */
    public static void providerPayment(Call call, JsonObject answer, JsonObject payment) {
        String paymentId = answer.get("paymentId").getAsString();
        String method = text(answer, "paymentMethod");
        boolean bank = "BankAccount".equals(method) && !answer.get("isFree").getAsBoolean();
        answer.addProperty("providerPaymentId", paymentId);
        if (bank) {
            answer.addProperty("confirmLink", call.baseUrl() + "payments/" + paymentId + "/bank-confirm");
            bankPayments(call.user()).put(paymentId, answer);
            HistoryArea.awaitAnswer(call.user(), payment, paymentId);
        }
        paymentStatus(call.user()).put(paymentId, bank || "GooglePay".equals(method) ? "Pending" : "Completed");
    }

    /** The user whose bank payment [paymentId] waits for an answer, or null. */
    private static User bankPayer(Call call, String paymentId) {
        for (User user : call.state().users()) {
            if (bankPayments(user).containsKey(paymentId)) return user;
        }
        return null;
    }

    /** The bank's payment page, which the browser opens (no token): the sum, with Approve and Refuse. */
    private static Reply bankPaymentPage(Call call) {
        String paymentId = call.path("paymentId");
        User user = bankPayer(call, paymentId);
        if (user == null) return Reply.error(404, "ERR_PAYMENTS_PaymentNotFound");
        JsonObject answer = bankPayments(user).get(paymentId);
        String action = call.baseUrl() + "payments/" + paymentId + "/bank-confirm";
        return Reply.html("<html><body><p>" + String.format(Locale.ROOT, "%.2f", answer.get("amount").getAsLong() / 100.0)
                + " " + text(answer, "currencyCode") + "</p>"
                + decisionButton(action, "approve", "Approve") + decisionButton(action, "refuse", "Refuse") + "</body></html>");
    }

    /** The bank page's answer settles the payment: approved, Completed and paid; refused, Failed and unpaid. */
    private static Reply bankPaymentSubmit(Call call) {
        String paymentId = call.path("paymentId");
        User user = bankPayer(call, paymentId);
        if (user == null) return Reply.error(404, "ERR_PAYMENTS_PaymentNotFound");
        boolean approved = "approve".equals(call.form().get("decision"));
        bankPayments(user).remove(paymentId);
        paymentStatus(user).put(paymentId, approved ? "Completed" : "Failed");
        HistoryArea.walletAnswered(user, paymentId, approved);
        return Reply.html("<html><body><p>" + (approved ? "Approved" : "Refused") + "</p></body></html>");
    }

    /** A six-digit BLIK code as the user's bank app shows it (printed, as the app's user would read it); each pays once. */
    public static String blikCode(User user) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        wallet(user).blikCodes.add(code);
        System.out.println("BLIK code for " + user.id + ": " + code);
        return code;
    }

    /** A payment with BLIK as the method takes one of the user's codes; a missing or wrong one is refused. */
    public static void payWithBlik(User user, String authCode) {
        if (authCode == null || !wallet(user).blikCodes.remove(authCode)) {
            throw Reply.fail(400, "ERR_PAYMENTS_Blik_PaymentAuthCodeRequired");
        }
    }
}
