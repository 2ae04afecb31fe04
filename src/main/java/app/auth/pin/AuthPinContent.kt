/*
 * Renders the PIN login screen as three nested composable lambdas chosen by kind. Any kind other
 * than 0 or 1 sets the status bar style and wraps a kind-1 instance in CountryTheme for the
 * current region. Kind 1 passes a kind-0 instance as content to q0_2.j. Kind 0 shows
 * PinBiometricsDialog with the activity's view model and biometrics flag. All nested instances
 * share the same activity.
 */
package app.auth.pin

import J4.CountryThemeKt
import K0.PinBiometricsDialogKt
import e0.q0_2
import h0.o_2
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import app.util2.CommonUtils
import p0.b_2
import h0.*

class AuthPinContent(
    val activity: AuthPinActivity,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2
        // Nothing changed since the last composition: skip this group.
        if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.O()
            return Unit
        }
        // Kind 2 leads to 1, which leads to 0, so one outer instance builds the whole tree.
        when (kind) {
            0 -> {
                PinBiometricsDialogKt.PinBiometricsDialog(
                    activity.viewModel,
                    activity.biometricsAvailable,
                    composer,
                    0,
                )
            }
            1 -> {
                q0_2.j(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    b_2.c(-1144609172, AuthPinContent(activity, 0), composer),
                    composer,
                    1572864,
                    63,
                )
            }
            else -> {
                activity.applyStatusBarStyle("auth_pin_login_screen")
                CountryThemeKt.CountryTheme(
                    CommonUtils.getInstance().getRegion(),
                    b_2.c(-1282873304, AuthPinContent(activity, 1), composer),
                    composer,
                    48,
                )
            }
        }
        return Unit
    }
}
