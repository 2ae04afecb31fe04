/*
 * Suspend helpers that each take the current state, event or view model they are handed and push
 * the result on to the dialog navigator, view models, the main activity's event stream, the saved
 * state handle or the map. None of them keeps state of its own. Each reads its inputs, checks them
 * for null or for a change, and then writes to the objects passed in. The file-level suppression
 * lets the code use members that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.service

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import app.phone.event.ConfirmationEvent
import app.entity.ServiceEntity
import app.event.ActivePaymentChanged
import app.event.MapEvent
import app.event.OpenSelectedService
import app.event.RefreshMap
import app.event.RemovedFavourite
import app.event.ResumeBlikPayment
import app.event.SuggestionsRequested
import app.favourite.BottomSheetFavouriteContentModel
import app.map3.MapServiceState
import mapscreen.MapData
import lt.torvabex.presentation.core.map.MapViewModel
import app.entity.*
import app.nav.destinations.EmailConfirmationCodeScreen
import app.nav.destinations.PhoneConfirmationCodeGsmScreen
import app.nav.util.NavigationUtils.navigateIfResumed
import app.nav.util.NavigationUtils.routeWithQuery
import app.nav.util.NavigationUtils.setSavedValue
import app.payment2.PaymentMethodsViewModel
import app.payment2.events.RefreshPaymentsEvent as CheckPaymentMethodLinkStatus
import app.phone.event.PhoneEvent
import app.phone.event.PopulateInitialData
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import ui.bankaccounts.BankAccountsViewModel
import app.payment.CheckPaymentMethodLinkStatus as AddBankAccount
import app.ui.event.*
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import java.io.IOException
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.activity.main.data.MainActivityState
import lt.torvabex.presentation.core.map.data.MapState

internal suspend fun syncNavigationEntries(
    transitionsInProgress: MutableState<Set<NavBackStackEntry>>,
    dialogNavigator: DialogNavigator,
    dialogsToDispose: SnapshotStateList<NavBackStackEntry>,
)
{
    // An entry stays in progress while it is still on the dialog back stack or waiting in the
    // dispose list. Only entries that are in neither have their transition marked complete.
    for (entry in transitionsInProgress.value) {
        if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
            dialogNavigator.state.markTransitionComplete(entry)
        }
    }
}


internal suspend fun decodeBitmaps(
    composition: LottieComposition,
    context: Context,
    baseUrl: String?,
)
{
    for (bitmapEntry in composition.images.values) {
        val src = bitmapEntry.fileName
        // The data-URL path runs only for an entry that has no bitmap yet. The text after the
        // first comma is decoded as Base64 with default flags.
        if (bitmapEntry.bitmap == null && src.startsWith("data:") && src.indexOf("base64,") > 0) {
            try {
                val base64 = src.substring(src.indexOf(',') + 1)
                val data = Base64.decode(base64, 0)
                val options = BitmapFactory.Options()
                options.inScaled = true
                // The image is treated as authored at the baseline density of 160, and inScaled
                // scales it to the device density.
                options.inDensity = 160
                bitmapEntry.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
            } catch (e: IllegalArgumentException) {
                Logger.warning("data URL did not have correct base64 format.", e)
            }
        }
        // This asset fallback also runs when data-URL decoding failed, because the bitmap is still
        // null. If the asset cannot be opened, the entry is skipped with continue and the loop
        // moves on.
        if (bitmapEntry.bitmap == null && baseUrl != null) {
            val inputStream = try {
                context.assets.open(baseUrl + src)
            } catch (e: IOException) {
                Logger.warning("Unable to open asset.", e)
                continue
            }
            try {
                val options2 = BitmapFactory.Options()
                options2.inScaled = true
                options2.inDensity = 160
                val bitmap = BitmapFactory.decodeStream(inputStream, null, options2)
                // Only asset-loaded images are resized to the composition's declared width and
                // height. Data-URL images are kept at their decoded size.
                bitmapEntry.bitmap =
                    Utils.resizeBitmapIfNeeded(bitmap, bitmapEntry.width, bitmapEntry.height)
            } catch (e2: IllegalArgumentException) {
                Logger.warning("Unable to decode image.", e2)
            } finally {
                try {
                    inputStream.close()
                } catch (e3: IOException) {
                    Logger.warning("Unable to close asset.", e3)
                }
            }
        }
    }
}


internal suspend fun notifyWhenEnabled(
    value: MinimalService?,
    callback: ((Any) -> Unit)?,
    flag: MutableState<Boolean>,
)
{
    // Only the OpenSelectedService marker goes to the callback, not the service itself. The
    // service just has to be non-null while the flag is set.
    if (flag.value && value != null) {
        callback?.invoke(OpenSelectedService)
    }
}


internal suspend fun runCallback(
    handler: NavController?,
    value: Any?,
    callback: Function1<Any?, Unit>,
)
{
    if (value != null) {
        callback.invoke(value)
    }
    // The saved value is cleared even when no value was delivered, so the transfer is used at most
    // once.
    if (handler != null) {
        handler.setSavedValue(null, "general_transfer_key")
    }
}


internal suspend fun applyServices(
    result: State<List<ServiceEntity>?>?,
    viewModel: MapViewModel?,
    countryCode: String?,
)
{
    val servicesData = result?.value
    // A null or empty list changes nothing. A non-empty list requires viewModel and countryCode to
    // be non-null, or the !! operators throw.
    if (servicesData != null && servicesData.isEmpty() == false) {
        val services = ArrayList<Service>(servicesData.size)
        for (entity in servicesData) {
            val serv = entity.toService()
            services.add(serv)
        }
        val nState = viewModel!!.accountState
        val filteredServices = viewModel.filterServicesByType(services, nState.value.selectedFilters)
        // distinct runs on asset types before they are mapped, so both parking kinds produce an
        // entry. For example, PARK_ON_STREET, PARK_OFF_STREET and CHARGE give PARK, PARK, CHARGE.
        // Types with no filter are skipped by continue.
        val flag = services.map { it.serviceType }.distinct()
        val assetFilters = ArrayList<AssetFilterType>()
        for (assetT in flag) {
            assetFilters.add(
                when (assetT) {
                    AssetType.PARK_ON_STREET -> AssetFilterType.PARK
                    AssetType.PARK_OFF_STREET -> AssetFilterType.PARK
                    AssetType.CHARGE -> AssetFilterType.CHARGE
                    AssetType.TICKET -> AssetFilterType.TICKET
                    AssetType.WASH -> AssetFilterType.WASH
                    else -> continue
                }
            )
        }
        // The full list, the filtered list and the filter types are written in one copy, so
        // observers see them together before the map refresh is sent.
        val newState = nState.value.copy(services = services, visibleServices = filteredServices, filterableServices = assetFilters)
        nState.value = newState
        viewModel.sendIntent(
            RefreshMap(
                filteredServices, postFetchCountry =
                countryCode!!
            ), null)
    }
}


internal suspend fun checkServiceSettings(
    mapServiceState: MapData,
    settings: Settings?,
    activity: MainActivity,
)
{
    // Runs only when the map data has no services yet but settings have arrived. The visible
    // services are copied into the map helper state once, and reset is called only when that state
    // was still empty.
    if (mapServiceState.services == null && settings != null) {
        val services = mapServiceState.visibleServices
        if (services != null) {
            val refProvider = activity.mapHelper
            val state = refProvider.state
            if (state.services == null) {
                state.services = services
                refProvider.reset()
            }
        }
    }
}


internal suspend fun loadCountryDistance(
    activity: MainActivity?,
    service: MinimalService?,
    holder: MutableState<String>,
)
{
    if (activity != null) {
        val coords = activity.mapHelper.distanceToCoordinates(service?.coordinates, false)
        if (coords != null) {
            holder.value = coords.toDouble().toString()
        }
    }
}


internal suspend fun authSuccessEffects(
    mapView: MapView,
    pluginId: String,
    telemetryEnabled: MutableState<Boolean>,
)
{
    val plugin = mapView.getPlugin<AttributionPlugin>(pluginId)
    if (plugin != null) {
        // Does nothing when the attribution plugin is not registered under the given id.
        plugin.getMapAttributionDelegate().telemetry.setUserTelemetryRequestState(telemetryEnabled.value)
    }
}


internal suspend fun updateActiveServices(
    holder: MainActivity?,
    mapState: MapState,
    value: MapViewModel?,
)
{
    val maybeId = mapState.activeServices
    if (holder != null) {
        // flag is true only for a non-null, non-empty list. A null hasActiveServices on the
        // activity counts as false, so the event is sent only when the answer changes.
        val noActiveServices = maybeId == null || maybeId.isEmpty()
        val flag = !noActiveServices
        var hostFirst: TransactionType? = null
        if (maybeId != null) {
            val firstService = maybeId.firstOrNull()
            if (firstService != null) {
                // The active service type comes from the first active service only. It stays null
                // when the list is null or empty.
                val t = firstService.type
                hostFirst = t
            }
        }
        if ((holder.state.hasActiveServices == true) != flag) {
            holder.sendEvent(ParkingServicesFetchedEvent(flag))
        }
        val vm = holder.viewModel
        val st = vm.state
        val sh = vm.savedStateHandle
        if (st != null) {
            st.value = st.value.copy(activeServiceType = hostFirst)
            // The updated state is also written under "safe_state" so it can be restored later.
            sh?.set("safe_state", st.value)
        }
        if (!noActiveServices) {
            val intent = holder.liveServiceIntent
            if (intent != null) {
                // ForegroundServiceStartNotAllowedException exists only from API 31. From that
                // level on, a refused start is caught and the live service is not started.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        if (Build.VERSION.SDK_INT >= 26) {
                            holder.startForegroundService(intent)
                        } else {
                            holder.startService(intent)
                        }
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                        // Starting a foreground service is not allowed right now; skip it.
                    }
                } else {
                    holder.startService(intent)
                }
            }
        }
    }
    // Suggestions are requested whenever active services exist, even when there is no activity.
    if (maybeId != null && maybeId.isEmpty() == false) {
        value?.handleEvent(SuggestionsRequested)
    }
}


internal suspend fun handleConfirmationEvent(
    handler: NavController?,
    origin: String?,
    event: ConfirmationEvent,
)
{
    // Only Proceed is handled. It opens the email code screen with the email and the given origin
    // as query parameters.
    when (event) {
        is ConfirmationEvent.Proceed -> {
            if (handler != null) {
                navigateIfResumed(handler,
                    routeWithQuery(EmailConfirmationCodeScreen.instance,
                        "email" to event.email,
                        "origin" to origin)
                )
            }
        }
    }
}


internal suspend fun updateAppearance(
    holder: MainActivity?,
    serviceState: MapData,
    flag: MapState,
)
{
    if (holder != null) {
        // Data counts as loaded only when services, user coordinates, ticket credentials and
        // active services are all non-null. The flag event is sent only when this result differs
        // from the activity's current value.
        val flag2 = !(serviceState.services == null || flag.userCoordinates == null || flag.ticketServiceCredentials == null || flag.activeServices == null)
        if (holder.state.allDataLoaded != flag2) {
            val event = MainActivityEvent.UpdateFlag(flag2, false)
            holder.sendEvent(event)
        }
    }
}


internal suspend fun syncFavourites(
    favourites: SnapshotStateList<BottomSheetFavouriteContentModel?>,
    items: SnapshotStateList<BottomSheetFavouriteContentModel?>,
    removed: SnapshotStateList<Pair<Int, BottomSheetFavouriteContentModel?>?>,
)
{
    // Rebuilds the list from scratch and puts removed favourites back at their old index. For
    // example, with items A, B, C and removed (1, X), the result is A, X, B, C.
    favourites.clear()
    val restoredIndices = ArrayList<Int?>()
    items.forEachIndexed { index, item ->
        // A favourite removed at this position goes back in its old place.
        val removedEntry = removed.firstOrNull { it != null && it.first == index }
        if (removedEntry != null) {
            favourites.add(removedEntry.second)
            restoredIndices.add(removedEntry.first)
        }
        // An item already in the list is not added again, so duplicates in the items list collapse
        // into one.
        if (item != null && !favourites.contains(item)) {
            favourites.add(item)
        }
    }
    // Removed entries whose index was never reached, such as index 5 in a three-item list, are
    // added at the end. Null models are left out here, though the in-place restore above adds a
    // null model as it is.
    for (entry in removed) {
        if (!restoredIndices.contains(entry?.first) && entry != null) {
            val model = entry.second
            if (model != null) {
                favourites.add(model)
            }
        }
    }
}


internal suspend fun addRemovedFavourite(
    value: SnapshotStateList<BottomSheetFavouriteContentModel?>,
    favourites: SnapshotStateList<Pair<Int, BottomSheetFavouriteContentModel?>?>,
    mapEvent: MapEvent,
)
{
    if (mapEvent is RemovedFavourite) {
        val fav = mapEvent.favourite
        // The favourite's current position (its first match) is recorded so syncFavourites can put
        // it back there. A favourite not in the list is ignored.
        if (fav != null && value.contains(fav)) {
            favourites.add(Pair(value.indexOf(fav), fav))
        }
    }
}


internal suspend fun resolvePaymentType(
    typeName: String?,
    value: MapViewModel?,
    activityMaybe: MainActivity?,
)
{
    if (typeName != null) {
        // valueOf throws for a name that is not a TransactionType constant, before any event is
        // sent.
        val type = TransactionType.valueOf(typeName)
        if (value != null) {
            value.handleEvent(ResumeBlikPayment(type, activityMaybe?.state?.lastBlikPayResponse))
        }
        // The stored payment response is cleared even when no map view model was available to
        // resume the payment.
        activityMaybe?.viewModel?.updatePaymentResponse(null)
    }
}


internal suspend fun handlePhoneEvent(
    phoneEvent: PhoneEvent,
    focusManager: FocusManager,
    handler: NavController?,
)
{
    when (phoneEvent) {
        // ClearFocus only drops focus. Proceed opens the phone code screen with isDvOne set to
        // true.
        PhoneEvent.ClearFocus -> focusManager.clearFocus()
        is PhoneEvent.Proceed -> {
            if (handler != null) {
                navigateIfResumed(handler,
                    routeWithQuery(PhoneConfirmationCodeGsmScreen.instance,
                        "transactionId" to phoneEvent.transactionId,
                        "phoneNumber" to phoneEvent.phoneNumber,
                        "isDvOne" to true)
                )
            }
        }
    }
}


internal suspend fun loadDistanceFromActivity(
    activity: MainActivity?,
    coords: Coordinates?,
    result: MutableState<String>,
)
{
    if (activity != null) {
        // The result is written only when a distance comes back, and whole numbers gain a ".0"
        // suffix.
        val number = activity.mapHelper.distanceToCoordinates(coords, false)
        if (number != null) {
            result.value = number.toDouble().toString()
        }
    }
}


internal suspend fun applyStatusPaymentState(
    activityHolder: MainActivity?,
    serviceState: MapData,
    value: MapViewModel?,
)
{
    val st = activityHolder?.state?.settings?.activePayment
    val settings = serviceState.settings
    // When the activity's active payment differs from the one in the map data, the activity's
    // value is sent. If there is no activity, that value is null.
    if (st != settings?.activePayment) {
        if (value != null) {
            value.handleEvent(ActivePaymentChanged(activityHolder?.state?.settings?.activePayment))
        }
    }
}


internal suspend fun startAddBankAccount(
    value: String?,
    viewModel: BankAccountsViewModel?,
    activity: MainActivity?,
)
{
    if (value == null) {
        return
    }
    if (viewModel != null) {
        // The timeout is null when there is no activity or the variable is not set, and it is
        // passed on as is.
        val timeoutSeconds = activity?.getPublicVariable(PublicVariableType.ADD_BANK_ACCOUNT_TIMEOUT_SECONDS)
        viewModel.handleEvent(AddBankAccount(checkingTimeoutLimit = timeoutSeconds, transactionId = value))
    }
}


internal suspend fun checkPaymentMethodLink(
    state: MainActivityState?,
    viewModel: PaymentMethodsViewModel?,
    activity: MainActivity,
)
{
    // Runs only while adding a payment method is in progress. It asks for the link status, then
    // sends AddPaymentClickAction(false).
    if (state != null && state.addPaymentMethodInProgress) {
        viewModel?.handleEvent(CheckPaymentMethodLinkStatus)
        activity.sendEvent(AddPaymentClickAction(false))
    }
}


internal suspend fun populatePhoneNumber(
    viewModel: PhoneNumberDvOneEnterViewModel?,
    phoneNumber: String?,
    settings: Settings?,
)
{
    if (viewModel != null) {
        // When settings or their country code are missing, "lv" is used as the country code.
        viewModel.onEvent(PopulateInitialData(phoneNumber, settings?.countryCode ?: "lv"))
    }
}


internal suspend fun handleSettingsEvent(
    event: Nothing?,
    settings: Settings?,
    activity: MainActivity?,
)
{
    // The event type has no values left, so no branch can ever match.
    throw NoWhenBranchMatchedException()
}


internal suspend fun refreshSettingsIfRequested(
    refresh: Boolean?,
    handler: NavController,
    activity: MainActivity?,
)
{
    // The saved flag is cleared before refreshing so one request triggers one refresh. A false or
    // null value does nothing.
    if (refresh == true) {
        handler.setSavedValue(null, "refresh_settings_transfer_key")
        activity?.refreshSettings()
    }
}


internal suspend fun selectVehiclePrice(
    ticket: Ticket?,
    vehicleTypeId: String?,
    selectedPriceId: MutableState<String?>,
)
{
    val prices = ticket?.pricesPerVehicle?.filter { it.vehicleTypeId == vehicleTypeId }
    var priceId: String? = null
    // A price is chosen only when exactly one price matches the vehicle type. No match, two or
    // more matches, or a null ticket all set the selection to null, which clears any earlier
    // choice.
    if (prices != null && prices.size == 1) {
        val info = prices.firstOrNull()
        if (info != null) {
            priceId = info.id
        }
    }
    selectedPriceId.value = priceId
}
