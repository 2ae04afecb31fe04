package lt.torvabex.presentation.core.map.data

import android.os.Parcelable
import app.favourite.BottomSheetType
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.ActiveTax
import lt.torvabex.data.local.model.ChargeOutletCount
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.TaxPrice
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.util.helper.map_search.AutoFillData
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel

@Parcelize
data class MapState(
    val feedbackRating: Int? = null,
    val feedbackId: String? = null,
    val presetFeedbackOnSuccessClose: Boolean = false,
    val lastUsedCountryCode: String? = null,
    val lastUsedLanguageId: String? = null,
    val lastUsedLicencePlate: String? = null,

    val bottomSheetData: BottomSheetContentModel? = null,
    val pendingBottomSheetData: BottomSheetContentModel? = null,
    val previousBottomSheetData: BottomSheetContentModel? = null,
    val previousBottomSheetType: BottomSheetType? = null,
    val isBottomSheetClosed: Boolean = true,

    val activeServices: List<ActiveService>? = null,
    val activeServicesTransactionPrices: Map<String, TransactionPrices> = mapOf(),
    val autoStopTimeId: String? = null,
    val autoStopTime: Date? = null,

    val pendingPrideLioTransaction: ActiveService? = null,
    val hasPrideLioService: Boolean = false,
    val hasShownUserMovedPopup: Boolean = false,
    val lastPrideLioService: PrideLioService? = null,
    val lastBankPaymentServiceCredentials: ServiceCredentials? = null,
    val lastFlowRepresentationData: PaymentFlowRepresentationData? = null,
    val lastBottomSheetProgress: Float? = null,
    val pendingStartService: ServiceCredentials? = null,
    val pendingStartServiceOutletId: String? = null,
    val pendingStartServiceVehiclePriceId: String? = null,
    val userCoordinates: Coordinates? = null,
    val lastPurchasedTicketId: String? = null,
    val pendingPaymentInProgress: PaymentFlowRepresentationData? = null,
    val chargingOutletCount: ChargeOutletCount? = null,
    val ticketServiceCredentials: ServiceCredentials? = null,
    val pollutionTaxService: Taxes? = null,
    val pollutionTaxPrices: List<TaxPrice>? = null,
    val activeTaxes: List<ActiveTax>? = null,
    val hasActiveTaxes: Boolean = false,
    val isPollutionTaxesBottomSheetOpen: Boolean = false,
    /** Cleared once the active taxes, the taxes and their zones were loaded (app.payment2 loadServices). */
    val isTaxesLoading: Boolean = false,
    val isTaxesLoaded: Boolean = false,
    val isServicesLoading: Boolean = false,


    val isSearchFetchingData: Boolean = false,
    val searchText: String? = null,
    val clearSearchFocus: Boolean = false,
    val isSearchOpen: Boolean = false,
    val isPollutionAlertOpen: Boolean = false,
    val isSearchExtended: Boolean = false,
    val searchedServices: List<MinimalService> = listOf(),
    val searchLocationData: List<SearchSuggestion>? = null,
    val searchAssetAutofill: List<Serializable>? = null,
    val searchServicesFound: List<MinimalService>? = null,
    val searchedLocations: List<AutoFillData>? = null,
    val lastSuggestedServices: List<MinimalService>? = null,


    val selectedTicketGroup: String? = "additionalServices_icon_text_purchasedServices",
    val ticketSearch: String = "",
    val openTicketBottomSheetPostSuccess: Boolean = false,
    val isTrackingBackgroundLocation: Boolean = false,
    val hasRequestedBackgroundLocations: Boolean = false,

    val selection: String? = null,
    val showSearchSuggestions: Boolean = false,
    val refreshSearch: Boolean = false,
    val isTaxPaymentPending: Boolean = false,
    val isBottomSheetExpanded: Boolean = false,
    val isPaymentFlowHidden: Boolean = false,
    /** The points of the route drawn on the map; null while none is drawn. */
    val routePoints: List<Coordinates>? = null,
    /** Set to have the map screen bring its sheet down to its peek; cleared once that is done. */
    val collapseBottomSheet: Boolean = false,
    /** Set when the purchased tickets need the user's attention: the tickets button shows "!" instead of their count. */
    val hasTicketWarning: Boolean = false,
    /** Kept when the selected service's details were loaded (app.navigation.StateEffectCoroutine variant 10). */
    val safeAreaBaseUrl: String? = null,
    val currentResponseDate: Date? = null,
    ) : Parcelable {
    /** The names the map screen reads the sheet and search state under. */
    val bottomSheetContent: BottomSheetContentModel? get() = bottomSheetData
    val isBottomSheetHidden: Boolean get() = isBottomSheetClosed
    val isSearchActive: Boolean get() = isSearchOpen
    val searchQuery: String? get() = searchText
    val isSearchLoading: Boolean get() = isSearchFetchingData
    val searchResults: List<MinimalService> get() = searchedServices
    val groupedSearchResults: List<AutoFillData>? get() = searchedLocations
    /** The search panel's lists: the services closest to the picked place, the place suggestions, the services whose text matched. */
    val services: List<MinimalService> get() = searchedServices
    val suggestions: List<SearchSuggestion>? get() = searchLocationData
    val otherServices: List<MinimalService>? get() = searchServicesFound
    val coordinates: Coordinates? get() = userCoordinates
    /** The pay-after-exit view's state: shown while a pay-after-exit service is kept. */
    val isPrideLioVisible: Boolean get() = hasPrideLioService
    val prideLioService: PrideLioService? get() = lastPrideLioService
    /** The sheet's last reported offset (BottomSheetOffsetChanged); null once it was reset. */
    val bottomSheetOffset: Float? get() = lastBottomSheetProgress
    /** The service sheet's taxes view is on (the additional services sheet opened on its taxes tab). */
    val taxesSelected: Boolean get() = isPollutionTaxesBottomSheetOpen
}
