package app.payment2

import app.nav.destinations.HideDialog
import gb.AuthPaymentMethodEffect
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/** One payment method of the screen's list: its checkbox model (app.map2.ActionRunner kind 1 builds them). */
typealias PaymentMethodDetails = CheckboxContentModel

/** The method the user picked in the list (its id is the method's PaymentMethodType name). */
typealias SelectedPaymentMethod = CheckboxContentModel

/** Sends [effect] on the view model's eventFlow, as the view model's own events go. */
internal fun PaymentMethodsViewModel.sendEffect(effect: AuthPaymentMethodEffect) = sendEvent(effect)

/** Closes the view model's alert dialog. */
@Suppress("UNUSED_PARAMETER")
internal fun PaymentMethodsViewModel.sendEvent(event: HideDialog) = hideAlertDialog()
