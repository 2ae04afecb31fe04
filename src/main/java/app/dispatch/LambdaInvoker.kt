package app.dispatch

import app.background.tasks.BaseActivity
import app.payment2.PaymentMethodsViewModel
import gb.AuthPaymentMethodEffect
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState

/**
 * Lambdas that R8 merged into one class: [kind] picks the body, [state] is what it captured.
 *
 * Kind 9: on the payment methods screen the user agreed to add a vehicle, which picking a payment
 * method needs; the screen goes to add one.
 *
 * Kind 19: the vehicle add screen's type choices, one per type of [state] (a VehicleAddState): its
 * id, name (its translation key: the lambda has no context to translate with) and icon; none while
 * the types are not loaded.
 *
 * Back press (InfoSwitchRow on the map screen): runs only while no exit confirmation is due, so the
 * activity's back handling leaves at once.
 */
class LambdaInvoker(val kind: Int, val state: Any?) : () -> Any? {

    constructor(activity: BaseActivity?) : this(BACK_PRESS, activity)

    override fun invoke(): Any? {
        when (kind) {
            9 -> (state as PaymentMethodsViewModel).sendEvent(AuthPaymentMethodEffect.Store)
            19 -> return (state as VehicleAddState).vehicleTypes?.map {
                CheckboxContentModel(id = it.id.orEmpty(), text = it.translationKey.orEmpty(), icon = it.vehicleType?.iconId)
            }
            BACK_PRESS -> (state as BaseActivity?)?.handleBackPress(false)
        }
        return Unit
    }

    companion object {
        /** The kind of the back press body; R8's kinds are not negative. */
        const val BACK_PRESS = -1
    }
}
