package stubserver.areas;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.State;
import stubserver.User;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The user's basic information (name, phone, e-mail) and the confirmation codes that guard a new
 * phone number, a new e-mail address and a GSM payment. The server makes each code, "sends" it
 * (the stand-in of an SMS or e-mail gateway prints it and keeps it in {@link Codes}) and checks what
 * the app sends back: a new phone or e-mail replaces the old one only once its code was confirmed.
 */
public final class VerificationArea implements Routes.Area {

    /** What one user has pending. */
    public static final class Codes {
        public String pendingPhone;
        public String phoneCode;
        public String pendingEmail;
        public String emailCode;
        /** GSM payment codes by transaction id, and the transactions confirmed. */
        public final Map<String, String> gsmCodes = new HashMap<>();
        public final Map<String, Boolean> gsmConfirmed = new HashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.add("GET", "settings/basic-info", call -> Reply.json(basicInfo(call.user()).deepCopy()));
        routes.add("POST", "settings/basic-info", VerificationArea::updateBasicInfo);
        routes.add("POST", "settings/basic-info/confirmation-code", VerificationArea::confirmPhone);
        routes.add("POST", "settings/email", VerificationArea::sendEmailCode);
        routes.add("POST", "settings/email/verify", VerificationArea::confirmEmail);
        routes.add("PUT", "payments/gsm/confirm", VerificationArea::confirmGsm);
    }

    /** Name changes apply at once; a new phone or e-mail waits for its code. */
    private static Reply updateBasicInfo(Call call) {
        User user = signedIn(call);
        JsonObject body = call.jsonObject();
        JsonObject info = basicInfo(user);
        for (String field : new String[]{"firstName", "lastName"}) {
            String value = text(body, field);
            if (value != null) info.addProperty(field, value.trim());
        }
        Codes codes = codes(user);
        String phone = text(body, "phone");
        if (phone != null && !phone.equals(text(info, "phone"))) {
            codes.pendingPhone = phone;
            codes.phoneCode = newCode(6);
            System.out.println("stub SMS to " + phone + ": confirmation code " + codes.phoneCode);
        }
        String email = text(body, "email");
        if (email != null && !email.equals(text(info, "email"))) {
            codes.pendingEmail = email;
            codes.emailCode = newCode(6);
            System.out.println("stub e-mail to " + email + ": confirmation code " + codes.emailCode);
        }
        return Reply.ok();
    }

    private static Reply confirmPhone(Call call) {
        User user = signedIn(call);
        Codes codes = codes(user);
        if (codes.pendingPhone == null) return Reply.error(409, "ERR_PHONE_NothingToConfirm");
        if (!codes.phoneCode.equals(text(call.jsonObject(), "token"))) return Reply.error(400, "ERR_PHONE_WrongCode");
        basicInfo(user).addProperty("phone", codes.pendingPhone);
        user.settings.addProperty("hasPhoneNumber", true);
        codes.pendingPhone = null;
        codes.phoneCode = null;
        return Reply.ok();
    }

    /** Sends a new code to the e-mail address given (or to the one waiting for its code). */
    private static Reply sendEmailCode(Call call) {
        User user = signedIn(call);
        Codes codes = codes(user);
        String email = text(call.jsonObject(), "email");
        if (email != null) codes.pendingEmail = email;
        if (codes.pendingEmail == null) return Reply.error(409, "ERR_EMAIL_NothingToConfirm");
        codes.emailCode = newCode(6);
        System.out.println("stub e-mail to " + codes.pendingEmail + ": confirmation code " + codes.emailCode);
        return Reply.ok();
    }

    private static Reply confirmEmail(Call call) {
        User user = signedIn(call);
        Codes codes = codes(user);
        if (codes.pendingEmail == null) return Reply.error(409, "ERR_EMAIL_NothingToConfirm");
        if (!codes.emailCode.equals(text(call.jsonObject(), "verificationCode"))) return Reply.error(400, "ERR_EMAIL_WrongCode");
        basicInfo(user).addProperty("email", codes.pendingEmail);
        codes.pendingEmail = null;
        codes.emailCode = null;
        return Reply.ok();
    }

    private static Reply confirmGsm(Call call) {
        User user = signedIn(call);
        JsonObject body = call.jsonObject();
        String transactionId = text(body, "transactionId");
        Codes codes = codes(user);
        String code = transactionId == null ? null : codes.gsmCodes.get(transactionId);
        if (code == null) return Reply.error(404, "ERR_PAYMENT_TransactionNotFound");
        if (!code.equals(text(body, "token"))) return Reply.error(400, "ERR_PAYMENT_WrongGsmCode");
        codes.gsmCodes.remove(transactionId);
        codes.gsmConfirmed.put(transactionId, true);
        return Reply.ok();
    }

    /**
     * Starts a GSM payment confirmation for [phone]: makes the code (four digits for a DV one
     * payment, six otherwise), "sends" it and returns the transaction id the app confirms it under.
     * For the area that takes the GSM payment method.
     */
    public static String startGsmConfirmation(State state, User user, String phone, boolean dvOne) {
        String transactionId = state.newId("gsm");
        String code = newCode(dvOne ? 4 : 6);
        codes(user).gsmCodes.put(transactionId, code);
        System.out.println("stub SMS to " + phone + ": payment code " + code);
        return transactionId;
    }

    /** The codes [user] has pending. */
    public static Codes codes(User user) {
        return user.area("verification.codes", Codes::new);
    }

    /** The user's basic information in the app's field names (a field not set yet is left out). */
    public static JsonObject basicInfo(User user) {
        return user.area("verification.basicInfo", JsonObject::new);
    }

    private static User signedIn(Call call) {
        User user = call.user();
        if (user == call.state().guest()) throw Reply.fail(401, "ERR_AUTH_Unauthenticated");
        return user;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static String newCode(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }
}
