package app.event

import app.favourite.BottomSheetFavouriteContentModel
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.type.TransactionType

// The events of the map screen, its bottom sheet and its payment flow, as the screen and the
// payment tasks send them to the map view model.

/** The app went to the background: a running search stops. */
data object CancelSearchEvent : Event

/** The app came back: a stopped search runs again. */
data object ResumeSearchEvent : Event

/** The payment checkbox was ticked: the chosen payment is dropped. */
data object ClearPaymentEvent : Event

/** The payment checkbox was cleared: the chosen payment stays. */
data object KeepPaymentEvent : Event

/** The open dialog or sheet was dismissed. */
data object DismissEvent : Event

/** The user edits the favourite [favourite]. */
data class EditFavourite(val favourite: BottomSheetFavouriteContentModel) : Event

/** A request failed: the error dialog shows. */
data object ErrorDialog : Event

/** A request failed: the screen shows its error state. */
data object ErrorState : Event

/** An activity started for a result (payment, settings) has answered. */
data object IntentResultEvent : Event

/** The location permission was answered. */
data object LocationPermissionEvent : Event

/** The payment flow sheet has been shown. */
data object PaymentFlowShownEvent : Event

/** The navigation drawer opens. */
class OpenDrawerEvent : Event

/** The selected service opens in the sheet. */
data object OpenSelectedService : Event

/** The service of [credentials] opens in the sheet. */
data class OpenServiceEvent(val credentials: ServiceCredentials) : Event

/** The failed action runs again. */
data object RetryEvent : Event

/** A search for [query]; [submitted] when the user confirmed it. */
data class SearchEvent(val query: String?, val submitted: Boolean = false) : Event

/** A bottom sheet item was selected; null clears the selection. */
data class SelectionEvent(val selection: String?) : Event

/** A service was selected on the map. */
data object ServiceSelectedEvent : Event

/** The search field shows [text]. */
data class SetSearchTextEvent(val text: String?) : Event

/** The bottom sheet collapsed. */
data object SheetCollapsedEvent : Event

/** The bottom sheet is to be [expanded]; [animate] moves it smoothly. */
data class SheetStateEvent(val expanded: Boolean, val animate: Boolean) : Event

/** The bottom sheet's state changed to [value]. */
data class SheetValueChangeEvent(val value: Any?) : Event

/** The service filter opens. */
data object ShowFilterEvent : Event

/** The parking flow shows. */
data object ShowParkingEvent : Event

/** The payment of [response] continues in Google Pay. */
data class ShowGooglePayEvent(val response: PayResponse) : Event

/** A BLIK payment starts for the ticket [ticketId]. */
data class StartBlikPayment(
    val ticketId: String?,
    val transactionType: TransactionType,
    val tenantId: String?,
    val assetTenantId: String?,
) : Event

/** The ticket purchase of [response] continues in Google Pay. */
data class StartGooglePay(val response: PayResponse) : Event

/** The transaction [transactionId] has started. */
data class TransactionStarted(val transactionId: String?) : Event

/** Parking starts. */
data object StartParkingEvent : Event

/** The running service stops. */
data object StopServiceEvent : Event

/** A payment is already running: the start or stop of [token] waits for it. */
data class StartStopEvent(
    val token: String?,
    val type: TransactionType,
    val serviceId: String? = null,
    val tenantId: String? = null,
    val externalWalletProvider: String? = null,
) : Event

/** The search suggestion [id] was chosen. */
data class SuggestionSelected(val id: String?) : Event

/** Search suggestions are wanted. */
data object SuggestionsRequested : Event

/** The sheet's switch was turned on. */
data object SwitchOnEvent : Event

/** The sheet's switch was turned off. */
data object SwitchOffEvent : Event

/** The taxes [taxes] were selected. */
data class TaxesSelected(val taxes: Taxes) : Event
