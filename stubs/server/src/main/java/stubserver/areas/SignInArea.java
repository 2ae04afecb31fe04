package stubserver.areas;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Call;
import stubserver.Reply;
import stubserver.Routes;
import stubserver.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the OpenID sign-in provider AppAuth talks to, plain: discovery, client
 * registration, an authorization endpoint that signs the user in at once (as the login hint, or
 * as one default user) and redirects with a code, and a token endpoint for the code (with PKCE)
 * and refresh grants. No ID tokens are issued. The access tokens it issues name the user to the
 * API calls ({@link Call#user()}). Tests deliver the redirect to the app as the browser would.
 */
public final class SignInArea implements Routes.Area {

    static final long TOKEN_LIFETIME_SECONDS = 3600;

    private record Client(String secret, List<String> redirectUris) {}

    private record Code(String clientId, String redirectUri, String challenge, String challengeMethod, String scope, String userId) {}

    private record Refresh(String clientId, String scope, String userId) {}

    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Refresh> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(Routes routes) {
        routes.add("GET", "auth/.well-known/openid-configuration", this::discovery);
        // The key set served here is always empty, whereas an OpenID provider publishes at its
        // jwks_uri the public keys it signs ID tokens with.
        routes.add("GET", "auth/jwks", call -> {
            JsonObject keys = new JsonObject();
            keys.add("keys", new JsonArray());
            return Reply.json(keys);
        });
        routes.add("POST", "auth/register", this::registerClient);
        routes.add("GET", "auth/authorize", this::authorize);
        routes.add("POST", "auth/token", this::token);
    }

    private Reply discovery(Call call) {
        String issuer = call.baseUrl() + "auth";
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", issuer);
        doc.addProperty("authorization_endpoint", issuer + "/authorize");
        doc.addProperty("token_endpoint", issuer + "/token");
        doc.addProperty("registration_endpoint", issuer + "/register");
        doc.addProperty("jwks_uri", issuer + "/jwks");
        doc.add("response_types_supported", array("code"));
        doc.add("subject_types_supported", array("public"));
        doc.add("id_token_signing_alg_values_supported", array("none"));
        doc.add("grant_types_supported", array("authorization_code", "refresh_token"));
        doc.add("code_challenge_methods_supported", array("S256", "plain"));
        doc.add("token_endpoint_auth_methods_supported", array("client_secret_basic", "client_secret_post", "none"));
        return Reply.json(doc);
    }

    private Reply registerClient(Call call) {
        JsonObject request = call.jsonObject();
        JsonElement uris = request.get("redirect_uris");
        if (uris == null || !uris.isJsonArray() || uris.getAsJsonArray().isEmpty()) {
            return oauthError(400, "invalid_redirect_uri");
        }
        String clientId = call.state().newId("client");
        String secret = token();
        clients.put(clientId, new Client(secret, uris.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        JsonObject reply = request.deepCopy();
        reply.addProperty("client_id", clientId);
        reply.addProperty("client_secret", secret);
        reply.addProperty("client_id_issued_at", System.currentTimeMillis() / 1000);
        reply.addProperty("client_secret_expires_at", 0);
        return Reply.json(201, reply);
    }

    private Reply authorize(Call call) {
        String clientId = call.query("client_id");
        String redirectUri = call.query("redirect_uri");
        if (clientId == null || redirectUri == null) return oauthError(400, "invalid_request");
        // A client_id that was never registered passes on and is redirected to whatever
        // redirect_uri it names, whereas an OAuth 2.0 authorization server does not redirect when
        // the client is unknown.
        Client client = clients.get(clientId);
        // a registered client may only be sent back to the addresses it registered
        if (client != null && !client.redirectUris.contains(redirectUri)) return oauthError(400, "invalid_request");
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        if (!"code".equals(call.query("response_type"))) {
            location.append("error=unsupported_response_type");
        } else {
            String login = call.query("login_hint");
            User user = call.state().userForLogin(login == null || login.isEmpty() ? "default" : login);
            String code = token();
            codes.put(code, new Code(clientId, redirectUri, call.query("code_challenge"),
                    call.query("code_challenge_method"), call.query("scope"), user.id));
            location.append("code=").append(encode(code));
        }
        String state = call.query("state");
        if (state != null) location.append("&state=").append(encode(state));
        return Reply.redirect(location.toString());
    }

    private Reply token(Call call) {
        Map<String, String> form = call.form();
        String[] basic = call.basicAuth();
        String clientId = basic != null ? basic[0] : form.get("client_id");
        // In this stub, a client_id that was never registered gets tokens without any secret being
        // checked, whereas an OAuth 2.0 token endpoint refuses an unknown client with
        // invalid_client.
        Client client = clientId == null ? null : clients.get(clientId);
        if (client != null) {
            String secret = basic != null ? basic[1] : form.get("client_secret");
            if (!client.secret.equals(secret)) return oauthError(401, "invalid_client");
        }
        String grantType = form.get("grant_type");
        if ("authorization_code".equals(grantType)) {
            // a code is good for one exchange only
            Code code = codes.remove(form.getOrDefault("code", ""));
            if (code == null || !code.clientId.equals(clientId) || !code.redirectUri.equals(form.get("redirect_uri"))
                    || !verifierMatches(code, form.get("code_verifier"))) {
                return oauthError(400, "invalid_grant");
            }
            return tokens(call, clientId, code.scope, code.userId);
        }
        if ("refresh_token".equals(grantType)) {
            Refresh refresh = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
            if (refresh == null || !refresh.clientId.equals(clientId)) return oauthError(400, "invalid_grant");
            return tokens(call, clientId, refresh.scope, refresh.userId);
        }
        return oauthError(400, "unsupported_grant_type");
    }

    private static boolean verifierMatches(Code code, String verifier) {
        if (code.challenge == null) return true;
        if (verifier == null) return false;
        if ("S256".equals(code.challengeMethod)) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(code.challenge);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return verifier.equals(code.challenge);
    }

    private Reply tokens(Call call, String clientId, String scope, String userId) {
        String access = token();
        String refresh = token();
        call.state().grantAccessToken(access, call.state().user(userId), TOKEN_LIFETIME_SECONDS);
        refreshTokens.put(refresh, new Refresh(clientId, scope, userId));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", access);
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        reply.addProperty("refresh_token", refresh);
        if (scope != null) reply.addProperty("scope", scope);
        return Reply.json(reply).header("Cache-Control", "no-store");
    }

    private static Reply oauthError(int status, String error) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", error);
        return Reply.json(status, reply);
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
