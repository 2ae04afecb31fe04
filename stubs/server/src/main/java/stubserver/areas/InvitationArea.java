package stubserver.areas;

import com.google.gson.JsonElement;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Invitation (referral) codes: the seed's codes, each good for a number of uses. A signed-in user
 * uses a code once; the code then has one use less.
 */
public final class InvitationArea implements Routes.Area {

    /** Uses left per code, by upper-case code; filled from the seed on first use. */
    private final Map<String, Integer> usesLeft = new HashMap<>();

    @Override
    public void register(Routes routes) {
        routes.add("POST", "referral-codes/{referralCode}/use", this::use);
    }

    private Reply use(Call call) {
        User user = call.user();
        if (user == call.state().guest()) return Reply.error(401, "ERR_AUTH_Unauthenticated");
        if (usesLeft.isEmpty()) {
            for (JsonElement code : call.state().seedList("referralCodes")) {
                usesLeft.put(code.getAsJsonObject().get("code").getAsString().toUpperCase(Locale.ROOT),
                        code.getAsJsonObject().get("uses").getAsInt());
            }
        }
        String code = call.path("referralCode").toUpperCase(Locale.ROOT);
        Integer left = usesLeft.get(code);
        if (left == null) return Reply.error(404, "ERR_REFERRAL_CodeNotFound");
        Set<String> used = user.area("invitation.used", HashSet::new);
        if (used.contains(code)) return Reply.error(409, "ERR_REFERRAL_CodeAlreadyUsed");
        if (left <= 0) return Reply.error(410, "ERR_REFERRAL_CodeUsedUp");
        usesLeft.put(code, left - 1);
        used.add(code);
        return Reply.ok();
    }
}
