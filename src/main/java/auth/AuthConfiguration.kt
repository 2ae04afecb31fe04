package auth

import android.content.Context
import android.net.Uri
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

    val discoveryUri: Uri? =
        Uri.parse((System.getProperty("torvabex.api.url") ?: "https://api.parking-app.example/v1/") + "auth/.well-known/openid-configuration")

    // Used only without discovery; discovery gives them.
    val authEndpoint: Uri? = null
    val tokenEndpoint: Uri? = null
    val registrationEndpoint: Uri? = null
    val endSessionEndpoint: Uri? = null

    /** The configuration is built in code, so it has no error to report. */
    val configurationError: String? = null

    /** The configuration is fixed for the app's lifetime. */
    fun hasConfigurationChanged(): Boolean = false

    companion object {
        private var instance = WeakReference<AuthConfiguration>(null)

        @JvmStatic
        fun getInstance(context: Context): AuthConfiguration =
            instance.get() ?: AuthConfiguration(context.applicationContext).also { instance = WeakReference(it) }
    }
}
