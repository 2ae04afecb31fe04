package app.payment2

import app.event.ShowGooglePayEvent
import app.event.ShowParkingEvent
import app.event.ShowStopParkingNotification
import app.event.StartStopEvent
import lt.torvabex.presentation.core.map.MapViewModel
import app.nav.util.DateUtils
import java.util.Date
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.LocaleType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.PayDto

/**
 * An empty active-tax list hides the map, clears the selected zone and skips fetching parking
 * groups and zones.
 */
suspend fun MapViewModel.loadServices(token: String, localeTag: String) {
    val availableTaxes = mapRepository.fetchActiveTaxes(token)
    if (availableTaxes.isEmpty()) {
        stateFlow.value = stateFlow.value.copy(
            obtainedTaxes = null,
            isMapaVisible = false,
            isTaxesLoading = false,
            isServicesLoading = false
        )
        // Keeps the "safe_state" entry in step with stateFlow after each state change.
        savedStateHandle["safe_state"] = stateFlow.value
        serviceStateFlow.value = serviceStateFlow.value.copy(selectedZone = null)
    } else {
        val locale = LocaleType.from(localeTag).fullTitle
        val availableParkingGroups = mapRepository.fetchTaxes(token, locale)

        val locale2 = LocaleType.from(localeTag).fullTitle
        val zones = mapRepository.fetchTaxesGroups(
            token,
            locale2
        )

        stateFlow.value = stateFlow.value.copy(
            obtainedTaxes = availableTaxes,
            isMapaVisible = availableTaxes.isNotEmpty(),
            isTaxesLoading = false,
            isTaxesLoaded = true,
            isServicesLoading = false
        )
        savedStateHandle["safe_state"] = stateFlow.value

        serviceStateFlow.value = serviceStateFlow.value.copy(
            availableApps = availableParkingGroups,
            zones = zones,
            selectedZone = serviceStateFlow.value.selectedZone
        )
    }
}

suspend fun MapViewModel.payForService(
    token: String,
    type: TransactionType,
    selectedService: ActiveService?,
    service: MinimalService
) {

    // Branch order matters: a payment in progress dispatches StartStopEvent and no new payment is
    // made. The card-expiry check runs before any pay request and ends the call when true.
    when {
        isPaymentInProgress() -> {
            dispatchEventDelayed(
                StartStopEvent(
                    token,
                    type,
                    externalWalletProvider = selectedService?.externalParkingProvider
                ),
                null
            )
        }

        checkCardExpiration() -> return

        else -> {
            // A missing licence plate becomes an empty string in the notification.
            val licencePlate = stateFlow.value.lastUsedLicencePlate.orEmpty()
            dispatchEventDelayed(
                ShowStopParkingNotification(
                    0,
                    licencePlate,
                    DateUtils.formatDateTime(Date())
                ),
                null
            )
            val request = PayDto(
                provider = selectedService?.externalParkingProvider
            )

            val response = mapRepository.payByApp(token, request)
            // Prices are requested again after every pay request, whatever payment method comes
            // back.
            requestTransactionPrices(token, null)
            // A Google Pay response that isn't free is handed to the Google Pay event and returns
            // here. handlePaymentResponse and clearActiveService then run only for other methods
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

            handlePaymentResponse(response, buildServiceCredentials())
            clearActiveService(ServiceCredentials(service.serviceType, service.id, tenantId = service.tenantId))
        }
    }
}
