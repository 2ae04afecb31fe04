/*
 * Pays one set of taxes through the map view model's parking repository and routes the response as
 * a search event, a remembered payment, and then either a start-stop event or the regular
 * pay-response handler.
 */
package main

import app.event.SearchEvent
import app.event.StartStopEvent
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.type.PaymentMethodType

class ItemWrapper(
	private val viewModel: MapViewModel,
	private val taxes: Taxes,
	private val credentials: ServiceCredentials,
) {

	suspend fun processPayment() {
		viewModel.dismissBottomSheet()
		val response = viewModel.parkingRepository.payTaxes(taxes.id)
		viewModel.onEvent(SearchEvent(response.transactionId), null)
		viewModel.rememberPayment(credentials.taxesId, credentials.serviceId.toString())
		// Google Pay payments are finished through their own event instead of the regular response handling
		if(response.paymentMethod == PaymentMethodType.GPAY)
			viewModel.onEvent(StartStopEvent(response), null)
		else {
			// This writes the taxes id into the shared credentials object before it is passed on,
			// so the caller sees that change as well.
			credentials.transactionId = credentials.taxesId
			viewModel.handlePayResponse(response, credentials)
		}
	}
}
