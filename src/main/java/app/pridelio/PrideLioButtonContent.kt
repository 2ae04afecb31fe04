/*
 * Composes a pair of action buttons with translated titles and the given color: one to pay, and
 * one to add or change the payment type. Whether the active payment method is
 * PaymentMethodType.GPAY is read from the activity's view model state. The two click handlers are
 * kept in the composer between passes and rebuilt when their inputs change. They are then handed,
 * with the titles, to ComposeHelpers.ActionButtons.
 */
package app.pridelio

import A0.w_2
import app.actions.SwitchAction
import android.content.Context
import buttons.ComposeHelpers
import app.nav.util.AppUtils
import compose.ComposableFunction
import h0.G0_2
import h0.k
import h0.o_2
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.activity.main.data.MainActivityState
import navigation.NavAction
import app.nav.core.NavController
import A0.*
import h0.*
import app.event.PrideLio

class PrideLioButtonContent(
    @JvmField val context: Context,
    @JvmField val isEditing: Boolean,
    @JvmField val activity: MainActivity?,
    @JvmField val colorValue: Long,
    @JvmField val onPayment: NavController,
    @JvmField val service: PrideLioService?,
    @JvmField val onServiceChanged: (PrideLio) -> Unit,
    @JvmField val idState: G0_2<String>,
) : ComposableFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composer = composer as o_2
        // Only the bits 0x11 of changed count for the skip test. 0x10 gives 16 and may skip, while
        // 0x11 gives 17 and 0x01 gives 1, and both of those recompose.
        val changed = (changed as Number).toInt()

        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Keys embed idState.value, so each id needs its own "prideLio_<id>_button_pay"
            // entry. The payment type key ends in "change" or "add" depending on isEditing.
            val payTitle = AppUtils.translate(
                "prideLio_" + idState.value + "_button_pay",
                context,
                composer,
                2
            )
            // With id "abc" and isEditing false the key is "prideLio_abc_button_addPaymentType".
            val paymentTypeTitle = AppUtils.translate(
                "prideLio_" + idState.value + "_button_" + (if (isEditing) "change" else "add") + "PaymentType",
                context,
                composer,
                2
            )
            // False when activity, its view model, settings or the active payment is null;
            // state.value must be a MainActivityState or the cast throws.
            val isGooglePay = activity?.getViewModel()?.let {
                (it.state.value as MainActivityState).settings?.activePayment?.paymentMethod == PaymentMethodType.GPAY
            } ?: false
            val color = w_2(colorValue)

            // Remembered click handlers, recreated only when their inputs change
            composer.V(-490654458)
            // A new NavAction(onPayment, 2) is built and stored only when paymentChanged is true
            // or the stored value is the empty marker k.a; otherwise the stored handler object is
            // reused.
            val paymentChanged = composer.h(onPayment)
            var payAction = composer.K()
            val empty = k.a
            if (paymentChanged || payAction == empty) {
                payAction = NavAction(onPayment, 2)
                composer.f0(payAction)
            }
            val onPayClick = payAction as Function0<*>
            composer.p(false)

            composer.V(-490644938)
            val serviceChanged = composer.h(service)
            // The non-short-circuit or makes both composer checks run on every pass, even when
            // serviceChanged is already true.
            val changeInputsChanged = serviceChanged or composer.f(onServiceChanged)
            var changeAction = composer.K()
            if (changeInputsChanged || changeAction == empty) {
                changeAction = SwitchAction(service, 19, onServiceChanged)
                composer.f0(changeAction)
            }
            val onChangeClick = changeAction as Function0<*>
            composer.p(false)

            ComposeHelpers.ActionButtons(
                null,
                payTitle,
                paymentTypeTitle,
                isGooglePay,
                false,
                false,
                color,
                onPayClick,
                onChangeClick,
                composer,
                0,
                49
            )
        }
        return Unit
    }
}
