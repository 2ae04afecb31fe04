package auth

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.lang.ref.WeakReference

/**
 * Where and how the app signs in with OpenID (AppAuth): the provider is found through
 * [discoveryUri] and the client registers itself ([clientId] is null), then tokens come back to
 * [redirectUri]. The provider sits under the API server, whose address is the torvabex.api.url
 * setting (a system property) as in the Retrofit set-up.
 */
class AuthConfiguration private constructor(context: Context) {

    val clientId: String? = null

    val scope: String = "openid offline_access"

    val redirectUri: Uri? = Uri.parse(context.packageName + ":/oauth2redirect")

    val discoveryUri: Uri?
        get() = Uri.parse((System.getProperty("torvabex.api.url") ?: "https://api.parking-app.example/v1/") + "auth/.well-known/openid-configuration")

    // Used only without discovery; discovery gives them.
    val authEndpoint: Uri? = null
    val tokenEndpoint: Uri? = null
    val registrationEndpoint: Uri? = null
    val endSessionEndpoint: Uri? = null

    /** The configuration is built in code, so it has no error to report. */
    val configurationError: String? = null

    /** Where the hash of the configuration last signed in with is kept ("lastHash"). */
    val prefs: SharedPreferences = context.getSharedPreferences("auth_configuration", Context.MODE_PRIVATE)

    /** Stands for the values above: tokens issued under other values are not used. */
    val configurationHash: String
        get() = listOf(clientId, scope, redirectUri, discoveryUri, authEndpoint, tokenEndpoint, registrationEndpoint, endSessionEndpoint)
            .joinToString("|").hashCode().toString(16)

    /** Whether the configuration differs from the one last signed in with (or none was stored yet). */
    fun hasConfigurationChanged(): Boolean = prefs.getString("lastHash", null) != configurationHash

    /**
     * How AppAuth opens its connections: AppAuth's default, which allows https only, unless the
     * torvabex.auth.connectionBuilder setting (a system property) names another ConnectionBuilder
     * class (an object, or one with a constructor without arguments).
     */
    val connectionBuilder: ConnectionBuilder
        get() = System.getProperty("torvabex.auth.connectionBuilder")?.let { name ->
            val type = Class.forName(name)
            (runCatching { type.getField("INSTANCE").get(null) }.getOrNull() ?: type.getDeclaredConstructor().newInstance())
                as ConnectionBuilder
        } ?: DefaultConnectionBuilder.INSTANCE

    companion object {
        private var instance = WeakReference<AuthConfiguration>(null)

        @JvmStatic
        fun getInstance(context: Context): AuthConfiguration =
            instance.get() ?: AuthConfiguration(context.applicationContext).also { instance = WeakReference(it) }
    }
}
