package account

/**
 * The credit card payment methods view model (the account's cards) under the name DI and the
 * screens import.
 */
typealias AccountViewModel =
    lt.torvabex.presentation.auth.credit_card_payment_methods.AuthCreditCardPaymentMethodsViewModel
