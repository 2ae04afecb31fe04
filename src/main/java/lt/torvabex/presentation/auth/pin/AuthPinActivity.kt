/*
 * Hosts the PIN screen, wiring a PinViewModel to the Compose content and, when possible, to
 * fingerprint authentication. onCreate reads the user state from the intent. For any state other
 * than LOGGED_IN, it maps that state to a biometrics preference, builds a FingerprintHost whose
 * success callback marks the PIN correct in the view model, and checks device support. A back
 * press just finishes the activity. The view model is assigned first, because the callback and the
 * content both read it.
 */
package lt.torvabex.presentation.auth.pin

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.background.tasks.BaseActivity
import biometrics.FingerprintHost
import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.data.local.type.UserType
import mvi.PinState
import permission.PermissionUtils
import util.addBackPressedCallback
import viewmodel.PinViewModel

class AuthPinActivity : BaseActivity(1) {
    lateinit var viewModel: PinViewModel

    var biometricAuth: FingerprintHost? = null
    var biometricsAvailable: Boolean = false
    var biometricsType: BiometricsType = BiometricsType.DENIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PinViewModel::class.java]
        baseViewModel = viewModel

        onBackPressedDispatcher.addBackPressedCallback(this) {
            finish()
        }

        enableEdgeToEdge()

        val loginState: UserType = UserType.from(intent.getIntExtra("user_state", 0))

        // A LOGGED_IN user skips biometric setup and the Initialize dispatch, so only the content
        // is set.
        if (loginState != UserType.LOGGED_IN) {
            biometricsType = when (loginState) {
                UserType.LOGGED_IN_PIN -> BiometricsType.DENIED
                UserType.LOGGED_IN_BIOMETRICS -> BiometricsType.ALLOWED
                else -> BiometricsType.UNKNOWN
            }

            // Initialize biometrics
            try {
                val fingerprintHost = FingerprintHost(this) { viewModel.setCorrectPinStatus() }
                biometricAuth = fingerprintHost
                val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Biometrics are available only on a secure device with USE_BIOMETRIC granted,
                // fingerprint hardware detected and at least one enrolled fingerprint; a null
                // fingerprintManager makes the check false.
                biometricsAvailable = if (keyguardManager.isDeviceSecure) {
                    PermissionUtils.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) ==
                        PackageManager.PERMISSION_GRANTED &&
                        fingerprintHost.fingerprintManager?.isHardwareDetected == true &&
                        fingerprintHost.fingerprintManager?.hasEnrolledFingerprints() == true
                } else {
                    false
                }

                if (biometricsType == BiometricsType.ALLOWED) {
                    biometricAuth?.startAuthentication()
                }
            } catch (e: Exception) {
                // Any exception while creating the host or querying system services leaves
                // biometrics marked unavailable.
                biometricsAvailable = false
            }

            viewModel.dispatch(PinState.Initialize)
        }

        setContent {
            AuthPinContent(modifier = Modifier, viewState = viewModel.viewStates().collectAsState())
        }
    }
}
