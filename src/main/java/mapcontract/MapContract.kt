package mapcontract

import app.event.Event
import app.event.MapEvent
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.data.local.type.TransactionType

// What the map screen hands to MapViewModel.handleEvent, besides the app.event events it shares
// with the other screens.

object MenuClicked : Event
object FilterClicked : Event
object HideBottomSheetClicked : Event
object PricesRefreshRequested : Event
object BottomSheetDismissed : Event
object ActiveServicesRefreshStopped : Event
object PeriodicRefreshStopped : Event
object BankPaymentResumed : Event
object ReloadRequested : Event
object ClickedServicesCleared : Event
object FeedbackOnCloseRequested : Event
object PendingActionResumed : Event
object LicensePlateRequired : Event
object SearchOpened : Event
object SearchClosed : Event
object SearchExpanded : Event
object FavouritesClicked : Event
object UserMoved : Event
object LocationPermissionRequested : Event
object ActiveServiceCleared : Event
object ActiveServiceDismissed : Event
object ServiceActionStarted : Event
object AutoStopTimesRequested : Event
object TransactionPayClicked : Event
object TransactionRefreshRequested : Event
object TransactionStatusRequested : Event
object ServiceInfoRequested : Event
object ServiceDetailsRequested : Event
object ServiceRefreshClicked : Event
object ExtendParkingClicked : Event
object StopTransactionClicked : Event
object TicketsClicked : Event

data class FeedbackRequested(val hasPhoneNumber: Boolean) : Event

/** The sheet moved to [offset]; null when it settled. */
data class BottomSheetOffsetChanged(val offset: Float?) : Event

/** Services under a tap on the map. */
data class ServicesClicked(val services: List<MinimalService>) : Event

data class ServicesRefreshRequested(val recenter: Boolean, val skipCache: Boolean) : Event

typealias SelectionChanged = app.event.SelectionEvent

/** Look up services and places matching [query]. */
data class LookupRequested(val query: String) : Event

data class PaymentCompleted(val type: TransactionType, val response: PayResponse?) : Event

data class PaymentFlowRequested(val data: PaymentFlowRepresentationData?) : Event

data class PaymentFailed(val messageKey: String?) : Event

/** A place suggestion was picked; [placeId] is the search provider's id of it. */
data class PlaceSelected(val placeId: String?) : Event

data class CoordinatesSelected(val coordinates: Coordinates) : Event

data class SuggestionsReceived(val suggestions: List<SearchSuggestion>?) : Event

data class TicketRequested(val id: String?) : Event

data class ServiceActionRequested(val argument: String, val credentials: ServiceCredentials) : Event

data class TaxesPayClicked(val taxes: Taxes?) : Event

data class TicketsTabSelected(val tab: String?) : Event

// What MapViewModel.sendIntent asks of the map screen, besides the app.event map events.

object MenuIntent : MapEvent
object ClearIntent : MapEvent
object FocusActiveIntent : MapEvent
object PaymentIntent : MapEvent
object PricesResetIntent : MapEvent
object ParkOnStreetStartIntent : MapEvent
object ParkOnStreetStopIntent : MapEvent
object AutoStopLoadIntent : MapEvent

/** The user allowed the location question: ask the system for the permission. */
object LocationPermissionIntent : MapEvent

/** Open the notifications. */
object NotificationsIntent : MapEvent

/** Show the user's own location. */
object MyLocationIntent : MapEvent

/** Open the payment methods (an expired card is to be replaced). */
object PaymentMethodsIntent : MapEvent

/** Open the vehicle screens: a licence plate is needed. */
object VehicleIntent : MapEvent

/** Open the bank's confirmation page. */
data class BankRedirectIntent(val link: String) : MapEvent

/** The payment status of transaction [id] was asked for. */
data class StatusIntent(val id: String) : MapEvent

data class PricesIntent(
    val activeServices: List<ActiveService>?,
    val prices: TransactionPrices?,
    val serviceId: String,
    val extra: String?,
) : MapEvent

/** Start the device's payment (Google Pay) for [response]. */
data class StartPaymentIntent(val response: PayResponse) : MapEvent

/** Open the payment of transaction [id]. */
data class OpenPaymentIntent(val id: String, val type: TransactionType) : MapEvent
