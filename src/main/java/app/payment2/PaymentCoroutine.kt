/*
 * Extension functions on MapViewModel that load the parking tax data into mapState and
 * accountState and run the payment flow for a service. loadServices fetches the active taxes first
 * and only asks for the localized tax groups and grouped city taxes when that list is not empty.
 * payForService picks one of three paths: a pending payment, an expired card, or a new payment. A
 * new payment calls payTransaction and then either hands off to Google Pay or finishes through
 * handlePayResponse and removeActiveService.
 */
package app.payment2

import app.event.ShowGooglePayEvent
import app.event.ShowParkingEvent
import app.event.ShowStopParkingNotification
import app.event.StartStopEvent
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.util.formatDateTime
import java.util.Date
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.LocaleType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.PayDto
import mapscreen.payTransaction

/**
 * An empty active-tax list clears the taxes and the selected zone and makes no further repository
 * calls.
 */
suspend fun MapViewModel.loadServices(token: String, localeTag: String) {
    val availableTaxes = mapRepository.fetchActiveTaxes(token)
    if (availableTaxes.isEmpty()) {
        mapState.value = mapState.value.copy(
            activeTaxes = null,
            hasActiveTaxes = false,
            isTaxesLoading = false,
            isServicesLoading = false
        )
        // Keeps the "safe_state" entry in step with mapState after each state change.
        savedStateHandle["safe_state"] = mapState.value
        // With no active taxes, any previously chosen zone is dropped so it cannot point at a tax
        // that no longer exists.
        accountState.value = accountState.value.copy(selectedZone = null)
    } else {
        val locale = LocaleType.from(localeTag).fullTitle
        val availableParkingGroups = mapRepository.getTaxes(token, locale)

        // Computed the same way as locale above, so both repository calls receive the same full
        // locale title.
        val locale2 = LocaleType.from(localeTag).fullTitle
        val zones = mapRepository.fetchGroupedCityTaxes(
            token,
            locale2
        )

        mapState.value = mapState.value.copy(
            activeTaxes = availableTaxes,
            hasActiveTaxes = availableTaxes.isNotEmpty(),
            isTaxesLoading = false,
            isTaxesLoaded = true,
            isServicesLoading = false
        )
        savedStateHandle["safe_state"] = mapState.value

        accountState.value = accountState.value.copy(
            taxes = availableParkingGroups,
            zones = zones,
            selectedZone = accountState.value.selectedZone
        )
    }
}

suspend fun MapViewModel.payForService(
    token: String,
    type: TransactionType,
    selectedService: ActiveService?,
    service: MinimalService
) {

    when {
        // A payment already in progress only dispatches a start/stop event with the service's
        // external provider and makes no pay call.
        mapState.value.pendingPaymentInProgress != null -> {
            dispatchEventDelayed(
                StartStopEvent(
                    token,
                    type,
                    externalWalletProvider = selectedService?.externalParkingProvider
                ),
                null
            )
        }

        // The expired-card branch returns without dispatching any event.
        checkCardExpired() -> return

        else -> {
            // A missing plate becomes an empty string, so the notification is still shown.
            val licencePlate = mapState.value.lastUsedLicencePlate.orEmpty()
            dispatchEventDelayed(
                ShowStopParkingNotification(
                    licencePlate,
                    formatDateTime(Date())
                ),
                null
            )
            val request = PayDto(
                externalParkingProvider = selectedService?.externalParkingProvider
            )

            val response = payTransaction(this, token, type, request.authCode, request.externalParkingProvider)
            // Runs before the Google Pay check, so prices are refreshed on every new payment,
            // including those that return early.
            updateTransactionPrices(token, null)
            // A Google Pay response that isn't free is handed to the Google Pay event and returns
            // here. handlePayResponse and removeActiveService then run only for other methods
            // or free responses.
            if (response.paymentMethod == PaymentMethodType.GPAY && !response.isFree) {
                dispatchEventDelayed(
                    ShowGooglePayEvent(
                        response = response,
                    ),
                    null
                )
                return
            } else {
                dispatchEventDelayed(ShowParkingEvent, null)
            }

            // Reached only after the parking event, so the response is processed before the paid
            // service is removed from the active list.
            handlePayResponse(response, getTransactionCredentials())
            removeActiveService(ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
        }
    }
}
