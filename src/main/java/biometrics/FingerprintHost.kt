/*
 * Runs the device's fingerprint reader for the screen's activity. At most one authentication
 * signal is held at a time, and it is cancelled when that activity is destroyed.
 */
package biometrics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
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
        // The service is looked up once, on first read. If it is missing or the lookup throws, the
        // result is null, and startAuthentication then does nothing.
        try {
            activity.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
        } catch (e: Exception) {
            null
        }
    }

    private var cancellationSignal: CancellationSignal? = null

    init {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // The callbacks fire for every activity of the app, so only this host's own
                // activity is acted on.
                if (a === activity) {
                    cancellationSignal?.cancel()
                    cancellationSignal = null
                    // Unregistering stops the application from holding this callback, and with it
                    // the activity, after destruction.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    fun startAuthentication() {
        // Cancelling the earlier scan keeps only one authentication running.
        cancellationSignal?.cancel()
        val signal = CancellationSignal()
        cancellationSignal = signal
        // Only success is handled, so a failed or errored scan leaves the screen as it is.
        fingerprintManager?.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                onAuthenticated()
            }
        }, null)
    }
}
