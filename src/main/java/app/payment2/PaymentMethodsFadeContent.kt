/*
 * Draws the payment method list inside an animated visibility scope as a full-width column holding
 * one ContentHost. The list comes from paymentMethodsState, and the highlighted entry comes from
 * the active payment's method name in state. A tap stores the chosen method in selectedState and
 * then forwards it to the presenter as an add event.
 */
package app.payment2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import gb.AuthPaymentMethodEvent
import app.util.ContentHost
import lt.torvabex.presentation.auth.payment_methods.data.AuthPaymentMethodsState

@Composable
internal fun AnimatedVisibilityScope.PaymentMethodsFadeContent(
    state: AuthPaymentMethodsState,
    selectedState: MutableState<SelectedPaymentMethod?>,
    presenter: PaymentMethodsViewModel,
    paymentMethodsState: MutableState<List<PaymentMethodDetails>>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Null when state has no active payment or that payment has no method.
        val selectedPaymentMethod = state.activePayment?.paymentMethod?.name
        ContentHost(
            modifier = Modifier.fillMaxWidth(),
            containerColor = LocalAppColors.current.containerColor,
            contentColor = LocalAppColors.current.contentColor,
            value = paymentMethodsState.value,
            activePaymentMethodName = selectedPaymentMethod,
            onSelectClick = { paymentMethod ->
                selectedState.value = paymentMethod
                presenter.handleEvent(AuthPaymentMethodEvent.HandleAddPaymentMethod(paymentMethod))
            },
        )
    }
}
