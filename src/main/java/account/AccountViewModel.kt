package account

import androidx.lifecycle.SavedStateHandle
import app.parking.remote.PaymentRemoteSource
import lt.torvabex.presentation.auth.credit_card_payment_methods.AuthCreditCardPaymentMethodsViewModel

/**
 * The credit card payment methods screen's view model under the name DI and the screen's parts
 * give it: the same class as [AuthCreditCardPaymentMethodsViewModel].
 */
class AccountViewModel(savedStateHandle: SavedStateHandle, paymentRepository: PaymentRemoteSource) :
    AuthCreditCardPaymentMethodsViewModel(savedStateHandle, paymentRepository)
