/*
 * Shows the service in progress on a car screen, drawing everything from ServiceViewModel state.
 * prepare starts two coroutines, and onGetTemplate rebuilds a pane each time it runs. A
 * pay-after-exit service gets a single alert row. Any other service gets a navigate row, a payment
 * row chosen by payment method and service type, and rows for time, price and expiry. The pane
 * shows a loading state until activeService is set.
 */
package app.coroutines

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarText
import androidx.car.app.model.Pane
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.Template
import androidx.lifecycle.lifecycleScope
import app.actions.SwitchAction
import app.localization.Texts
import app.nav.util.formatDateTime
import kotlinx.coroutines.launch
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.local.type.VehicleType

class ActiveServiceScreen(carContext: CarContext, sessionHost: DelegatingHost):
    BaseCarScreen(carContext, sessionHost) {
    /**
     * Both coroutines run at once in lifecycleScope, so they stop with the screen's lifecycle;
     * prepare returns without waiting for either.
     */
    override suspend fun prepare() {
        lifecycleScope.launch { poll() }
        lifecycleScope.launch { update() }
    }

    override fun onGetTemplate(): Template {
        val pb = Pane.Builder()
        // The cast throws ClassCastException if the screen was given any other view model.
        val vm = viewModel as ServiceViewModel
        vm.activeService?.let{ service ->
            when (service.type) {
                TransactionType.PAY_AFTER_EXIT -> {
                    val pane = mapOf(
                        Texts.get(Texts.PrideLioAlertTitle) to Texts.get(Texts.PrideLioAlertMessage))
                    sessionHost.addRows(pb, pane)
                }
                else -> {
                    vm.service.coordinates?.let { coordinate ->
                        sessionHost.addActionRow(pb, Texts.get(Texts.Navigate), false, false, SwitchAction(this, 2, coordinate))
                    }
                    // GPAY is checked first, so a GPAY payment on an off-street service gets
                    // ServiceAction 0, not Pay. With no active payment, no payment row is added.
                    vm.settings.value?.activePayment?.let { payment ->
                        if (payment.paymentMethod == PaymentMethodType.GPAY) {
                            sessionHost.addActionRow(pb, Texts.get(Texts.ServiceStopButton), false, true, ServiceAction(this, 0))
                        } else if (vm.activeService?.type == TransactionType.PARK_OFF_STREET){
                            sessionHost.addActionRow(pb, Texts.get(Texts.Pay), true,false, ServiceAction(this, 1))
                        } else{
                            sessionHost.addActionRow(pb, Texts.get(Texts.ServiceStopButton), true,false, ServiceAction(this, 2))
                        }
                    }
                    // The map is mutable so the expiry row can be appended. Its insertion order
                    // keeps the rows as time, price, then expiry.
                    val pane = mutableMapOf<String, String?>(
                        Texts.get(Texts.ActiveServiceParkingTimeSection) to vm.durationText.value,
                        Texts.get(Texts.ServicePriceSection) to vm.priceText.value
                    )
                    // This checks assetType, while the Pay choice above checks the transaction
                    // type.
                    if (service.assetType != AssetType.PARK_OFF_STREET) {
                        pane[Texts.get(Texts.ActiveServiceParkingExpiresAtTimeSection)] =
                            service.expiresAt?.let { formatDateTime(it) }
                    }
                    sessionHost.addRows(pb, pane)
                }
            }
        }
        // A null activeService means no rows were added, so the loading spinner takes their place.
        if (vm.activeService == null){
            pb.setLoading(true)
        }
        val pane = pb.build()
        val builder = PaneTemplate.Builder(pane)

        vm.settings.value?.activeVehicle?.licencePlate?.let { licencePlate ->
            val strip = ActionStrip.Builder()
            val title = Action.Builder()
            title.setTitle(CarText.create(licencePlate))

            if (vm.activeService?.type != TransactionType.PAY_AFTER_EXIT) title.setOnClickListener { defaultDestination() }
            // The vehicle icon is added only for short plates: a 10-character plate gets one, an
            // 11-character plate shows text alone.
            if (licencePlate.length <= 10) {
                title.setIcon(
                    sessionHost.createIcon(
                        VehicleType.from(vm.settings.value?.activeVehicle?.vehicleType?.type).iconId,
                        null
                    )
                )
            }
            strip.addAction(title.build())
            builder.setActionStrip(strip.build())
        }
        // The title falls back from name to activeServiceName to the localized Details text.
        val name = vm.service.name ?: vm.service.activeServiceName ?: Texts.get(Texts.Details)
        builder.setTitle(name)
        return builder.build()
    }
}
