package biometrics

import android.app.Activity
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal

/**
 * The fingerprint prompt of the PIN unlock screen: [startAuthentication] asks the device's
 * fingerprint reader to recognise the user and runs [onAuthenticated] when it does.
 */
@Suppress("DEPRECATION")
class FingerprintHost(
    val activity: Activity,
    private val onAuthenticated: () -> Unit,
) {
    /** The device's fingerprint service; null when the device has none. */
    val fingerprintManager: FingerprintManager? by lazy {
        try {
            activity.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
        } catch (e: Exception) {
            null
        }
    }

    fun startAuthentication() {
        fingerprintManager?.authenticate(null, CancellationSignal(), 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                onAuthenticated()
            }
        }, null)
    }
}
