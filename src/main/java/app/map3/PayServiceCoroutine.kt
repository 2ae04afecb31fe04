/*
 * Suspend helpers for the map view model: one puts a favourite built from service credentials at
 * the head of the account-state favourites, and the other starts a ticket payment. That payment
 * goes either through the BLIK event flow or through a repository purchase that then branches on
 * Google Pay.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import app.event.StartBlikPayment
import app.event.StartGooglePay
import app.event.TransactionStarted
import lt.torvabex.data.local.model.Favourite
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import androidx.lifecycle.*

internal suspend fun addFavourite(owner: MapViewModel, assetCred: ServiceCredentials, tenantId: String) {
    val state = owner.accountState;
    val serviceId = owner.settingsRepository.fetchServiceId(assetCred);
    val existingFavs = state.value.favourites;
    // A null favourites list stays null, so no favourite is added and the copy below writes null
    // back.
    val mutableFavs = existingFavs?.toMutableList();
    // The license plate field comes from the credentials' tenantId, with an empty string as
    // fallback, while the tenantId argument fills the second field.
    val licensePlate = assetCred.tenantId ?: "";
    val tikId = assetCred.serviceId;
    val licPlateId = assetCred.ticketId;
    val licPlateType = assetCred.serviceType;
    // A null serviceType fails the == true test and gives SERVICE.
    val licType = if (assetCred.serviceType?.isTicket() == true) AssetType.TICKET else AssetType.SERVICE;
    if (mutableFavs != null) {
        mutableFavs.add(0, Favourite(serviceId, tenantId, licensePlate, tikId, licPlateId, licPlateType, licType));
    }
    state.value = state.value.copy(favourites = mutableFavs);
}

internal suspend fun payService(owner: MapViewModel, credentials: ServiceCredentials, assetTenantId: String) {
    if (owner.isBlikPaymentActive()) {
        val state = owner.mapState;
        val savedState = owner.savedStateHandle;
        state.value = state.value.copy(lastPurchasedTicketId = credentials.ticketId);
        savedState?.b(state.value, "safe_state");
        owner.dispatchEventDelayed(StartBlikPayment(credentials.ticketId, TransactionType.TICKET, credentials.tenantId, assetTenantId), null);
        Unit
    } else {
        // If checkCardExpired returns true, nothing more happens here.
        if (!owner.checkCardExpired()) {
            owner.resetState();
            val purchaseResp = owner.mapRepository.purchaseCityServiceTicket(credentials, assetTenantId, "");
            owner.dispatchEventDelayed(TransactionStarted(purchaseResp.transactionId), null);
            owner.updateTransactionPrices(credentials.ticketId, credentials.serviceId.toString());
            // Google Pay continues through the StartGooglePay event; any other method is handled
            // at once, after transactionId is set to the ticket id.
            if (purchaseResp.paymentMethod == PaymentMethodType.GPAY) {
                owner.dispatchEventDelayed(StartGooglePay(purchaseResp), null);
            } else {
                credentials.transactionId = credentials.ticketId;
                owner.handlePayResponse(purchaseResp, credentials);
                Unit
            }
        }
    }
}
