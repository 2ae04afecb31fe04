/*
 * Keeps the map screen's state and turns the screen's events into state changes, background
 * requests and commands for the map. Two Compose states hold everything. accountState holds loaded
 * data: services, tickets, taxes and settings. mapState holds the sheet, the search, the active
 * sessions and any action waiting to run; this class writes it only through saveState, which also
 * stores it in the SavedStateHandle. handleEvent routes each event to a method that edits
 * mapState, starts a task through launchRequest or viewModelScope, or emits an intent on
 * eventFlow. observeEvents and observeNavigation collect those intents for the map helper,
 * navigation, the browser and Google Pay. While a sheet is open, a new one waits in
 * pendingBottomSheetData, and handleBottomSheetState swaps it in once the current one closes.
 */
package lt.torvabex.presentation.core.map

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.navigation.NavHostController
import app.background.tasks.MainActivityViewModel
import app.entity.ServiceEntity
import app.event.RefreshMap
import app.map3.ServiceSelectionAction
import app.map3.navigateToVehicle
import app.navigation.StateEffectCoroutine
import app.ui.service.applyServices
import app.ui.service.applyStatusPaymentState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.favourite.BottomSheetType
import app.favourite.BottomSheetFavouriteContentModel as FavouriteItem
import comparators.ActiveServiceComparator
import dialogs.showConfirmDialog
import dialogs.showMessageDialog
import alerts.AutoStopDialogType as DialogType
import feedbackcallbacks.FeedbackCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.R
import lt.torvabex.data.local.model.ActivePayment
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.model.PayResponse
import lt.torvabex.data.local.model.PaymentFlowRepresentationData
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.data.remote.dto.request.AutoStopRequestDto
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.map.data.MapEvent as MapScreenEvent
import lt.torvabex.util.helper.map_search.AutoFillData
import maphelpers.DateFormatter
import maphelpers.DelayedTask
import maphelpers.launchPeriodically
import app.nav.util.ServiceMapper.toMinimal
import mapcontract.*
import mapscreen.*
import app.entity.ServiceDao
import app.database.migrations.CitizenCardDao
import app.event.ActivePaymentChanged
import app.event.AddFavourite
import app.map3.AutoStopDialogAction as AutoStopTimesTask
import app.event.AndroidAutoPaid as PaymentMethodResult
import app.event.CheckTaxes as CountrySelected
import app.event.EditSearch as SearchTextChanged
import app.event.FetchActiveServices as LicensePlateSelected
import app.event.Event as MapEvent
import app.event.FetchData as MapLoadRequested
import app.event.MapEvent as MapIntent
import app.event.OpenServiceBottomSheet as ServiceClicked
import app.event.OpenTicketBottomSheet as TicketClicked
import app.event.PayPollutionTax as PollutionTaxClicked
import app.event.PurchaseTicket as TicketBuyClicked
import app.event.RemoveFavourite as FavouriteRemoveClicked
import app.event.SearchTicket as TicketSearchChanged
import app.event.SelectServiceById as ServiceIdSelected
import app.event.SelectedService as SelectIntent
import app.event.SheetValueChangeEvent
import app.event.ShowStopParkingNotification as ServiceIntent
import notification.NotificationHelper
import parkingcallbacks.ExtendPendingCallback
import paymentcallbacks.PayConfirmationCallback
import session.AuthStorage as SharedPrefs
import repository.MapRepository
import repository.PaymentRepository
import repository.SettingsRepository
import servicecallbacks.ViewModelCallback
import startcallbacks.StartParkingCallback
import theme.AppTheme
import viewmodel.BaseViewModel
import viewmodel.CloseDialogEvent
import viewmodel.clearLoading
import viewmodel.dialogHost
import viewmodel.emitEvent
import java.util.Date
import java.util.UUID
import kotlin.math.abs

/**
 * Every task, error handler and callback object below is given this view model as an argument, so
 * they all read and write the same mapState and accountState. The integer passed last to several
 * callbacks is kept as it stands. Only mapRepository, sharedPrefs, notificationHelper and
 * serviceDao are called directly in this class.
 */
class MapViewModel(
    val savedStateHandle: SavedStateHandle,
    val mapRepository: MapRepository,
    val settingsRepository: SettingsRepository,
    val paymentRepository: PaymentRepository,
    val applicationContext: Application,
    val notificationHelper: NotificationHelper,
    val sharedPrefs: SharedPrefs,
    val citizenCardDb: CitizenCardDao,
    val serviceDao: ServiceDao,
) : BaseViewModel(savedStateHandle) {

    /**
     * The periodic active-services refresh for the current licence plate. searchWithDelay cancels
     * and replaces it, so only one such loop runs; ActiveServicesRefreshStopped cancels it without
     * replacing it.
     */
    var searchJob: Job? = null
    /**
     * The periodic job started on CountrySelected, and only for the country code "lt". Any earlier
     * job is cancelled first, whatever the new country is.
     */
    var lookupJob: Job? = null
    /**
     * The pending delayed payment poll. startPaymentPolling cancels it before scheduling a new
     * one, so at most one poll waits at a time.
     */
    var paymentPollJob: Job? = null
    /**
     * The delayed reset of the stored sheet progress, scheduled when the sheet offset becomes
     * null. A new non-null offset cancels it while it is still active.
     */
    var zoomJob: Job? = null

    /** Whether a two-page tab row on the map's sheet shows its second page (app.paymenthistory.ActionRunner sets it). */
    var isSecondPageSelected: Boolean = false

    /**
     * A SharedFlow with no replay. An event emitted while nothing collects is lost, and emit waits
     * for the collectors that are present. observeEvents and observeNavigation both collect it, so
     * each one sees every event and ignores the ones it does not handle.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val eventChannel = eventFlow.asSharedFlow()

    /**
     * Not stored in the SavedStateHandle, unlike mapState, so after the process is recreated it
     * starts again from an empty MapData and is filled again by MapLoadRequested.
     */
    val accountState: MutableState<MapData> = mutableStateOf(MapData())

    /**
     * Restored from the "safe_state" entry that saveState writes, so the sheet, search and pending
     * actions survive the process being recreated. A fresh MapState is used when nothing was
     * stored.
     */
    val mapState: MutableState<MapState> = mutableStateOf(
        savedStateHandle.get<MapState>("safe_state") ?: MapState()
    )

    init {
        // Notification channels exist only from API 26 on. On older versions showNotification
        // posts without one, and the channel id given to the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = notificationHelper.notificationManager

            // The channel is created only when it is missing, with a name and description taken
            // from resources in the helper's context; showNotification posts every notification on
            // this "new_messages" channel.
            if (manager.getNotificationChannel("new_messages") == null) {
                val context = notificationHelper.context
                val channel = NotificationChannel(
                    "new_messages",
                    context.getString(R.string.simulator_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description =
                    context.getString(R.string.simulator_notification_channel_description)

                manager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * The only writer of mapState in this class. Callers build the new value from mapState.value
     * right before the call, so consecutive saves in one method build on each other. A local `val
     * state = mapState.value` taken earlier is a snapshot, and copying from it would undo saves
     * made after it was taken. Methods that hold `state = mapState` (the MutableState itself) see
     * each save as it happens.
     */
    internal fun saveState(state: MapState) {
        mapState.value = state
        savedStateHandle["safe_state"] = state
    }

    // Remembers the id of the cached map data set for the given country and region
    suspend fun ensureCachedMapData(countryCode: String, regionCode: String): Boolean {
        // The catalog's last update time for the country, or null when there is none.
        val lastUpdate = mapRepository.getCachedServiceCatalogStatus(countryCode)
        // The key joins country, region and the update time in milliseconds, with 0 when there is
        // no status. For country "lt", region "r" and no status, the key is "lt_r_0". The key
        // changes whenever the catalog's update time changes.
        val cacheKey = countryCode + "_" + regionCode + "_" + (lastUpdate?.time ?: 0L)
        // The key is stored only when the repository reports an update for it. Either way the
        // method returns true.
        if (mapRepository.checkForCitizenServicesUpdate(cacheKey)) {
            sharedPrefs.putValue("last_cached_map_data_id", cacheKey)
        }
        return true
    }

    /**
     * Replaces mapState's active list with the given list minus its PAY_AFTER_EXIT entries; it
     * does not merge with the list already stored. Example: given [park, pay-after-exit], only
     * [park] is saved.
     */
    fun removePrideLioServices(services: List<ActiveService>) {
        val state = mapState.value
        val newActiveServices = services.filter { it.type != TransactionType.PAY_AFTER_EXIT }

        saveState(state.copy(activeServices = newActiveServices))

        // The new list may have gained or lost an on-street session, so background tracking is
        // switched to match.
        updateParkOnStreetState()
    }

    fun searchWithDelay(
        licensePlate: String?,
        delayed: Boolean = false,
        resetActiveServices: Boolean = false,
        forceRefresh: Boolean = false,
        activePayment: ActivePayment? = null,
    ) {
        // Only an unknown (null) list becomes empty; a list that is already there, empty or not,
        // is left unchanged.
        if (resetActiveServices && mapState.value.activeServices == null) {
            saveState(mapState.value.copy(activeServices = emptyList()))
        }
        // A changed plate, including to or from null, starts from an empty active list, because
        // the old sessions belong to the old plate. Passing the same plate again skips this whole
        // block and only restarts the refresh loop.
        if (licensePlate != mapState.value.lastUsedLicencePlate) {
            saveState(mapState.value.copy(lastUsedLicencePlate = licensePlate, activeServices = emptyList()))
            refreshServices(false, false)
            // A tax payment that waited for a plate is retried here, but only when the event also
            // carried an active payment with an id.
            if (mapState.value.isTaxPaymentPending) {
                val taxes = mapState.value.pollutionTaxService
                if (taxes != null && activePayment?.id != null) {
                    payTaxes(taxes)
                }
            }
            // A sheet showing a session of the old plate is closed with its content cleared.
            if (mapState.value.bottomSheetData?.transactionData != null) {
                hideBottomSheet(true)
            }
        }

        // The earlier loop is cancelled first so two refresh loops never run side by side. 30000
        // ms is passed as the period and 500 ms, or 2500 ms when delayed, as the wait before the
        // first run. forceRefresh is handed on to ActiveServicesRefresh.
        searchJob?.cancel()
        searchJob = launchPeriodically(
            viewModelScope,
            30000L,
            (if (delayed) 2000L else 0L) + 500L,
            ActiveServicesRefresh(licensePlate, this, forceRefresh)
        )
    }

    // Stores the action that waits for a licence plate to be chosen
    fun setServiceCredentials(
        credentials: ServiceCredentials?,
        chargeArgument: String? = null,
        ticketArgument: String? = null,
    ) {
        // All three fields are read by the PendingActionResumed branch of handleEvent. The charge
        // argument is used as the outlet id and the ticket argument as the vehicle price id, and
        // that branch clears all three after it runs.
        saveState(
            mapState.value.copy(
                pendingStartService = credentials,
                pendingStartServiceOutletId = chargeArgument,
                pendingStartServiceVehiclePriceId = ticketArgument,
            )
        )
    }

    fun updateSelectedService(
        reselect: Boolean = false,
        hideOnly: Boolean = false,
        keepActive: Boolean = false,
        force: Boolean = false,
    ) {
        // This holds the MutableState, so state.value re-reads the latest value after
        // removeActiveService saves.
        val state = mapState
        // With a sheet open and force off, only a shown session that has ended is handled. A
        // session counts as ended when it is missing from the active list but its service is still
        // in the loaded services. It is then dropped through removeActiveService(null), which
        // hides the sheet and keeps its content.
        if (state.value.bottomSheetData != null && !force) {
            if (!keepActive) {
                val activeService = state.value.bottomSheetData?.transactionData
                if (activeService != null) {
                    val match = state.value.activeServices?.firstOrNull { it.id == activeService.id }
                    // The shown session is no longer active
                    if (match == null && findServiceForActiveService(activeService) != null) {
                        removeActiveService(null)
                    }
                }
            }
        } else {
            // With no sheet, or with force on, the first active session is opened, preferring its
            // active view. The method returns here, so reselect and hideOnly are not applied in
            // this case.
            val firstActiveService = state.value.activeServices?.firstOrNull()
            if (firstActiveService != null) {
                selectServiceById(firstActiveService.compositeId, false, true)
                return
            }
        }

        // getCurrentService is non-null only while a SERVICE sheet is shown, so only that sheet
        // type is reopened. hideOnly hides whatever sheet is shown instead of reopening it.
        if (reselect) {
            val currentService = getCurrentService()
            if (hideOnly) {
                hideBottomSheet(false)
            } else if (currentService != null) {
                selectServiceById(currentService.compositeId, false, false)
            }
        }
    }

    fun loadServices(
        services: List<Service>,
        source: String,
        selectedService: MinimalService? = null,
        keepSelection: Boolean = false,
        focusSelected: Boolean = false,
    ) {
        // Applying the list is left to ApplyServicesTask; this method only starts it on
        // viewModelScope and returns at once. The suspend loadServices further down, which takes
        // active services, is a different overload.
        viewModelScope.launch(
            block = ApplyServicesTask(this, source, services, keepSelection, selectedService, focusSelected, null)
        )
    }

    fun selectService(
        service: MinimalService,
        showOthers: Boolean = false,
        closePrevious: Boolean = true,
    ) {
        // A ticket opens ticket details instead of a service sheet.
        if (service.serviceType == AssetType.TICKET) {
            var ticket: Ticket? = null
            val ticketGroups = accountState.value.ticketGroups
            if (ticketGroups != null) {
                for (group in ticketGroups) {
                    // The ticket groups are searched in order, and the first ticket that matches
                    // both asset id and tenant id wins. If no ticket matches, nothing is opened.
                    val found = group.tickets?.firstOrNull {
                        it.assetId == service.id && it.tenantId == service.tenantId
                    }
                    if (found != null) {
                        ticket = found
                        break
                    }
                }
            }
            if (ticket != null) {
                openTicketDetails(
                    ServiceCredentials(
                        serviceType = AssetType.TICKET,
                        serviceId = ticket.assetId,
                        ticketId = ticket.id,
                        tenantId = ticket.tenantId,
                    )
                )
            }
        } else {
            // The session, if any, that belongs to this service, matched by composite id.
            val activeService = findServiceForActive(service)
            // The sheet shows the session only when showOthers is on and the service has a
            // session. Otherwise it shows the plain service, even with showOthers on.
            val showActive = showOthers && activeService != null
            if (showOthers) {
                // Sent whenever showOthers is on, even when the service has no active session.
                sendIntent(FocusActiveIntent)
            }

            val otherActive =
                if (showActive) {
                    val state = mapState.value
                    // The other active sessions, excluding the shown one, each paired with its
                    // service when that service is loaded (null when it is not). "lv" is used as
                    // the language while none was stored.
                    state.activeServices
                        ?.filter { it.id != activeService?.id }
                        ?.map { active ->
                            BottomSheetServiceContentModel(
                                findServiceForActiveService(active)?.toMinimal(),
                                active,
                                mapState.value.lastUsedLanguageId ?: "lv"
                            )
                        }
                } else {
                    null
                }

            // A sheet that shows a session cannot be dragged. Example: service S with an active
            // session, selected with showOthers=true: draggable is false, transactionData is the
            // session, and activeServices lists the other sessions.
            val content =
                BottomSheetContentModel(
                    type = BottomSheetType.SERVICE,
                    hasPeekHeight = true,
                    showCloseButton = true,
                    draggable = !showActive,
                    activeServices = otherActive,
                    service = service,
                    transactionData = if (showActive) activeService else null,
                )

            // With a sheet already open, the new one waits as pending. When closePrevious is true
            // the current sheet is also hidden.
            showBottomSheet(content, closePrevious)
            // Tracking is brought in line with the active list, even though this method did not
            // change that list.
            updateParkOnStreetState()
        }
    }

    // Puts a newly started service at the front of the active list
    fun addActiveService(service: ActiveService) {
        // A copy of the list, or null when none is loaded. In the null case nothing is added and
        // null is saved back.
        val active = mapState.value.activeServices?.toMutableList()
        if (active != null) {
            active.add(0, service)
            if (active.size > 1) {
                // A single entry is not sorted. With two or more, the comparator decides the final
                // order, so the new session need not stay first.
                active.sortWith(ActiveServiceComparator(5))
            }
        }

        saveState(mapState.value.copy(activeServices = active))
    }

    /** Shows only the services that [filters] leave in, as the service filter dialog's result does. */
    fun updateAssetFilters(filters: List<AssetFilterType>?) = FilterDialogCallback(this, 0)(filters)

    // Filters services based on active filter types
    fun filterServicesByType(
        services: List<Service>?,
        filters: List<AssetFilterType>?,
    ): List<Service> {
        // No filters, or null filters, hide nothing: the given list is returned, or an empty one
        // for null.
        if (filters.isNullOrEmpty()) {
            return services ?: emptyList()
        }
        // Filters name the types to hide, so a list that holds every filter type hides everything.
        // In that case even services whose type no filter covers are dropped.
        if (filters.size == AssetFilterType.entries.size) {
            return emptyList()
        }
        if (services == null) {
            return emptyList()
        }
        // Each filter hides its own types, and PARK hides both street and off-street parking.
        // Types with no filter always stay. Example: [CHARGE] keeps parking, tickets and washes
        // and hides only chargers.
        return services.filter { service ->
            when (service.serviceType) {
                AssetType.PARK_OFF_STREET, AssetType.PARK_ON_STREET -> !filters.contains(AssetFilterType.PARK)
                AssetType.CHARGE -> !filters.contains(AssetFilterType.CHARGE)
                AssetType.TICKET -> !filters.contains(AssetFilterType.TICKET)
                AssetType.WASH -> !filters.contains(AssetFilterType.WASH)
                else -> true
            }
        }
    }

    // Shows a finished pay-after-exit session, or keeps it until the service list is loaded
    fun markPrideLio(service: ActiveService) {
        // The loaded service, copied with the session's start, stop and energy values.
        val minimal = findServiceByCompositeId(service.compositeId)
            ?.toMinimal()
            ?.copy(
                startedAt = service.startedAt,
                stoppedAt = service.stoppedAt,
                kWhsConsumed = service.kWhsConsumed,
            )

        // The finished session can be shown only once its service is known; otherwise it is kept
        // as pendingPrideLioTransaction.
        if (minimal != null) {
            val prideLioService = PrideLioService(
                id = service.id,
                serviceId = service.assetId,
                serviceType = service.assetType,
                tenantId = service.tenantId,
                reasonTranslationKey = service.reasonTranslationKey,
                numberPlate = service.numberPlate,
                name = minimal.name,
                city = minimal.city,
                color = minimal.color,
                priceText = minimal.priceText,
                startedAt = minimal.startedAt,
                stoppedAt = minimal.stoppedAt,
                kWhsConsumed = minimal.kWhsConsumed,
            )
            // isPrideLio must be saved before requestPaymentStatus, which then reads the id of
            // prideLioService instead of the sheet's active service.
            saveState(
                mapState.value.copy(
                    hasPrideLioService = true,
                    lastPrideLioService = prideLioService,
                )
            )

            // resetState closes the search and reopens the sheet the search set aside, before the
            // status request runs.
            resetState()
            requestPaymentStatus()
        } else {
            saveState(mapState.value.copy(pendingPrideLioTransaction = service))
        }
    }

    fun showTickets(showPurchased: Boolean = false, fromTicket: Boolean = false) {
        val state = mapState
        // An open ticket list is left as it is, so its tab and search text are kept.
        if (state.value.bottomSheetData?.type == BottomSheetType.TICKETS) return

        val currentType = state.value.bottomSheetData?.type
        // The purchased tab is chosen unless showPurchased is off and the user has no purchased
        // tickets. Example: showPurchased=false with an empty or null purchased list opens "all
        // offers".
        var tab = "additionalServices_icon_text_purchasedServices"
        if (!showPurchased) {
            val purchased = accountState.value.purchasedTickets
            if (purchased == null || purchased.isEmpty()) {
                tab = "additionalServices_icon_text_allOffers"
            }
        }
        // The tab is reset, and the ticket search cleared, only when coming from a sheet other
        // than the ticket list or a single ticket. Coming back from a ticket keeps the user's tab
        // and search text.
        if (state.value.selectedTicketGroup != tab &&
            currentType != BottomSheetType.TICKETS &&
            currentType != BottomSheetType.TICKET
        ) {
            saveState(state.value.copy(selectedTicketGroup = tab, ticketSearch = ""))
        }
        // Sets showAllTickets in accountState to true, or to false when coming from a ticket.
        setProcessing(!fromTicket)
        showBottomSheet(
            BottomSheetContentModel(
                type = BottomSheetType.TICKETS,
                hasPeekHeight = false,
                draggable = true,
            ),
            true
        )
    }

    fun isBlikPaymentActive(): Boolean {
        val data = accountState
        // Any method other than BLIK, and missing settings or a missing payment, give false.
        if (data.value.settings?.activePayment?.paymentMethod != PaymentMethodType.BLIK) return false
        if (data.value.settings?.activePayment?.expirationDate != null) {
            val expirationDate = data.value.settings?.activePayment?.expirationDate ?: return false
            if (abs(expirationDate.time - Date().time) >= 0L) return false
        }
        return true
    }

    fun startLocationPolling() {
        // Runs StatusRefreshTask through DelayedTask with 2000 ms on Dispatchers.Default. It is a
        // single delayed run, with no repeat scheduled here.
        viewModelScope.launch(
            Dispatchers.Default,
            block = DelayedTask(2000L, StatusRefreshTask(this, null), null)
        )
    }

    /**
     * Despite its name, this method stores the auto-stop choice of the start-parking dialog. The
     * id "-1" means a custom date, as getAutoStopDate reads it.
     */
    fun onAddressSelected(autoStopId: String?, customDate: Date?, startParking: Boolean, argument: String?) {
        saveState(
            mapState.value.copy(
                autoStopTimeId = autoStopId,
                autoStopTime = customDate,
            )
        )

        // The auto-stop update is sent only when a session is selected. For a service that has not
        // started yet, only the stored choice changes.
        val id = getSelectedServiceId()
        if (id != null) {
            launchRequest(
                onError = AutoStopErrorHandler(this, null),
                block = AutoStopUpdateTask(id, null, this)
            )
        }

        // The dialog is closed before parking starts, so the start dialog opened by startParking
        // is shown on its own.
        emitEvent(CloseDialogEvent)

        if (startParking) {
            startParking(argument)
        }
    }

    fun payForService(argument: String, credentials: ServiceCredentials) {
        // Without a plate, LicensePlateWaitTask is started and nothing is bought now; the
        // PendingActionCallback holds the credentials and argument for the retry.
        if (!ensureConnected(true, PendingActionCallback(this, credentials, argument, 0))) {
            return
        }
        launchRequest(
            onError = TicketPurchaseErrorHandler(this, credentials, argument, null),
            block = TicketPurchaseTask(this, credentials, argument, null)
        )
    }

    fun sendPaymentRequest(argument: String, credentials: ServiceCredentials) {
        // Runs without a loading indicator, without a plate check and without an error handler.
        launchRequest(showLoading = false, block = ServiceActionTask(this, credentials, argument, null))
    }

    fun removeActiveService(credentials: ServiceCredentials?) {
        // With null credentials the active list is left as it is, and only the sheet is hidden and
        // tracking checked.
        if (credentials != null) {
            val state = mapState.value
            // A session is removed when its tenant, asset id and type all match. Credentials
            // without a service id match nothing.
            val newServices = state.activeServices?.filterNot {
                it.tenantId == credentials.tenantId &&
                    credentials.serviceId != null &&
                    it.assetId == credentials.serviceId &&
                    it.assetType == credentials.serviceType
            }

            saveState(state.copy(activeServices = newServices))
        }
        // The sheet is hidden with its content kept, as it is when the user closes it.
        hideBottomSheet(false)
        updateParkOnStreetState()
    }

    fun setActivePayment(payment: ActivePayment?) {
        val account = accountState.value
        val settings = account.settings

        // When no settings are loaded, settings stays null and the payment is not stored anywhere.
        accountState.value = account.copy(settings = settings?.copy(activePayment = payment))
    }

    fun showLocationPermissionPopup() {
        // Asked once per saved state. The flag is saved before the dialog so that repeated events
        // do not stack up popups.
        if (mapState.value.hasRequestedBackgroundLocations) return

        saveState(mapState.value.copy(hasRequestedBackgroundLocations = true))
        dialogHost.showConfirmDialog(
            "userMoved_permission_popup_content",
            "userMoved_permission_popup_allow",
            "userMoved_permission_popup_deny",
            nonDismissable = true,
            onResult = DialogResultCallback(this, 5)
        )
    }

    fun resetLoadingFlags() {
        // Only the search-fetching flag is reset; other loading state is left as it is.
        saveState(mapState.value.copy(isSearchFetchingData = false))
    }

    fun confirmFavouriteRemoval(favourite: FavouriteItem) {
        // The favourite is removed only through the dialog's result callback, and only when the
        // user confirms there.
        dialogHost.showConfirmDialog(
            "favourites_popup_removeRequest_text_title",
            "favourites_popup_removeRequest_text_delete",
            "favourites_popup_removeRequest_text_cancel",
            onResult = FavouriteRemovalCallback(this, favourite, 0)
        )
    }

    fun startServiceAction() {
        // Nothing happens without a sheet that holds a service.
        val service = getSelectedService() ?: return

        launchRequest(block = SelectedServiceTask(this, service, null))
    }

    fun clearPendingAction() {
        // Clearing this lets updatePaymentFlow treat the next payment as new. A completed earlier
        // flow can block a reopening only while it is still stored here.
        saveState(mapState.value.copy(lastFlowRepresentationData = null))
    }

    fun handleBottomSheetState() {
        // This holds the MutableState, so each state.value below reads the latest save. That
        // includes sheets queued by showTickets or showFavourites just above.
        val state = mapState
        // Sheet was closed without a follow-up sheet: decide what to show next
        if (state.value.pendingBottomSheetData == null) {
            // Example: while the ticket list was showing, a ticket was opened, which made TICKETS
            // the previous type. Closing the ticket then calls showTickets, which queues the
            // ticket list as pending, and the block at the end of this method swaps it in.
            when (state.value.previousBottomSheetType) {
                BottomSheetType.TICKETS -> {
                    showTickets(fromTicket = state.value.bottomSheetData?.type == BottomSheetType.TICKET)
                }

                BottomSheetType.FAVOURITES -> {
                    val type = state.value.bottomSheetData?.type
                    // From favourites, the favourites list is shown again only after a service or
                    // ticket sheet closes.
                    if (type == BottomSheetType.SERVICE || type == BottomSheetType.TICKET) {
                        showFavourites()
                    }
                }

                else -> Unit
            }
        }

        // The flag is consumed once, and the feedback dialog opens only when the closed sheet was
        // a payment flow.
        if (state.value.presetFeedbackOnSuccessClose &&
            state.value.bottomSheetData?.type == BottomSheetType.PAYMENT_FLOW_REPRESENTATION
        ) {
            saveState(mapState.value.copy(presetFeedbackOnSuccessClose = false))
            showFeedbackDialog(accountState.value.settings?.hasPhoneNumber ?: false)
        }

        // The flag is cleared before the refresh, so the refresh runs once per set flag.
        if (state.value.refreshSearch) {
            saveState(mapState.value.copy(refreshSearch = false))
            refreshServices(true, true)
        }

        // Every close drops the auto-stop choice, so the next sheet starts without one and
        // updateAutoStopSelection can preselect a default.
        saveState(mapState.value.copy(autoStopTimeId = null, autoStopTime = null))

        if (state.value.pendingBottomSheetData != null) {
            // Open the sheet that waited for the current one to close
            val previousType = state.value.bottomSheetData?.type
            // The queued sheet becomes current. The closed sheet's type is kept as the previous
            // type, which the first block of this method reads the next time a sheet closes.
            saveState(
                mapState.value.copy(
                    bottomSheetData = mapState.value.pendingBottomSheetData,
                    pendingBottomSheetData = null,
                    previousBottomSheetData = null,
                    previousBottomSheetType = previousType,
                    isBottomSheetClosed = false,
                    lastBottomSheetProgress = null,
                )
            )
            // This reads the sheet just swapped in, because state.value reflects the save above.
            if (state.value.bottomSheetData?.type == BottomSheetType.PAYMENT_FLOW_REPRESENTATION) {
                startPaymentPolling()
            }
            updateAutoStopSelection()
        } else if (state.value.previousBottomSheetData != null) {
            saveState(
                mapState.value.copy(
                    bottomSheetData = mapState.value.previousBottomSheetData,
                    previousBottomSheetData = null,
                    isBottomSheetClosed = false,
                )
            )
            updateAutoStopSelection()
        } else {
            // With nothing to show, the sheet is marked closed and cleared. updateSelectedService
            // may then open the first active session instead.
            saveState(
                mapState.value.copy(
                    bottomSheetData = null,
                    previousBottomSheetType = null,
                    isBottomSheetClosed = true,
                    lastBottomSheetProgress = null,
                )
            )
            updateSelectedService()
        }
    }

    fun startPaymentPolling() {
        // Any earlier wait is cancelled, so only the latest schedule runs. PaymentPollTask runs
        // after 5000 ms through DelayedTask on Dispatchers.Default.
        paymentPollJob?.cancel()
        paymentPollJob = viewModelScope.launch(
            Dispatchers.Default,
            block = DelayedTask(5000L, PaymentPollTask(this, null), null)
        )
    }

    fun clearSheetFlags() {
        // Drops the tax that waited to be paid, so neither PendingActionResumed nor a plate change
        // retries it.
        saveState(mapState.value.copy(pollutionTaxService = null, isTaxPaymentPending = false))
    }

    fun handlePaymentResult(type: TransactionType, response: PayResponse?) {
        when (type) {
            TransactionType.PARK_ON_STREET, TransactionType.PARK_OFF_STREET -> {
                // Nothing is done for parking without a selected service.
                val service = getSelectedService() ?: return

                // An empty plate is sent when none was used, together with the current time
                // formatted by DateFormatter.
                sendIntent(
                    ServiceIntent(
                        mapState.value.lastUsedLicencePlate ?: "",
                        with(DateFormatter) { Date().format() }
                    )
                )
                sendIntent(PaymentIntent)
                // The credentials are read before removeActiveService runs below.
                handlePayResponse(response, getTransactionCredentials())
                removeActiveService(
                    ServiceCredentials(
                        serviceType = service.serviceType,
                        serviceId = service.id,
                        tenantId = service.tenantId,
                    )
                )
            }

            // A charge refreshes the current plate's sessions, with the longer start wait.
            TransactionType.CHARGE -> searchWithDelay(mapState.value.lastUsedLicencePlate, delayed = true)

            TransactionType.TICKET -> saveState(mapState.value.copy(lastPurchasedTicketId = null))

            TransactionType.PAY_AFTER_EXIT -> {
                // The entry removed is the one whose tenant, asset id and type match the stored
                // pay-after-exit service.
                if (mapState.value.lastPrideLioService != null) {
                    val service = mapState.value.lastPrideLioService
                    val state = mapState.value
                    val updatedServices = state.activeServices?.filterNot {
                        it.tenantId == service?.tenantId &&
                            it.assetId == service.serviceId &&
                            it.assetType == service.serviceType
                    }
                    // Only the active entry is removed; prideLioService stays stored.
                    saveState(state.copy(activeServices = updatedServices, hasPrideLioService = false))
                }
            }

            else -> Unit
        }
    }

    fun resetMapState() {
        // Clears the place search results. ClearIntent is sent after the save.
        saveState(mapState.value.copy(searchLocationData = null, searchedLocations = null))

        sendIntent(ClearIntent)
    }

    fun updateSuggestions() {
        // Each location becomes a Poi entry. With no data, an empty list is saved rather than
        // null.
        val autoFill = ArrayList<AutoFillData>()
        val suggestions = mapState.value.searchLocationData
        if (suggestions != null) {
            autoFill.addAll(suggestions.map { AutoFillData.Poi(it) })
        }
        saveState(mapState.value.copy(searchedLocations = autoFill))
    }

    // Hides bottom sheet and optionally clears its content
    fun hideBottomSheet(clearContent: Boolean) {
        // With clearContent false, bottomSheetData stays set, so showBottomSheet still counts a
        // sheet as open and queues new ones until handleBottomSheetState runs.
        saveState(
            mapState.value.copy(
                bottomSheetData = if (clearContent) {
                    null
                } else {
                    mapState.value.bottomSheetData
                },
                isBottomSheetClosed = true,
            )
        )
    }

    fun setSearchQuery(text: String?) {
        // A null text is saved as an empty search.
        saveState(mapState.value.copy(ticketSearch = text.orEmpty()))
    }

    fun resetState() {
        // Closes the search and drops its results. previousBottomSheetData itself is not cleared
        // here.
        saveState(
            mapState.value.copy(
                isSearchOpen = false,
                searchServicesFound = emptyList(),
                searchAssetAutofill = null,
                searchedLocations = emptyList(),
            )
        )

        resetMapState()
        updateSuggestions()
        // Reopens the sheet that SearchOpened set aside, which may be null. If a sheet is still
        // set, the sheet passed in is queued instead and the current one is hidden.
        showBottomSheet(mapState.value.previousBottomSheetData, true)
    }

    fun refreshService() {
        // Nothing happens without a sheet that holds a service.
        val service = getSelectedService() ?: return

        launchRequest(block = RefreshServiceTask(this, service, null))
    }

    fun setSearchText(query: String?, submitted: Boolean) {
        // Place results are cleared on submit or for queries under two characters, with null
        // counted as empty. Example: "a" clears them, "ab" keeps them.
        if (submitted || (query ?: "").length < 2) {
            resetMapState()
        }
        // After a submit, focus leaves the field and suggestions are hidden. Service search
        // results are cleared on every change.
        saveState(
            mapState.value.copy(
                clearSearchFocus = submitted,
                searchText = query,
                showSearchSuggestions = !submitted,
                searchServicesFound = emptyList(),
                searchAssetAutofill = null,
                searchedLocations = emptyList(),
            )
        )
    }

    fun selectServiceById(compositeId: String?, resetSearch: Boolean, preferActive: Boolean) {
        // A null id does nothing, not even the search reset.
        compositeId ?: return

        if (resetSearch) {
            resetState()
        }

        // An unknown id stops here, after the search has already been reset.
        val service = findServiceByCompositeId(compositeId) ?: return
        val minimal = service.toMinimal()

        // A service with a session opens its session sheet directly, with the other sessions
        // listed. Otherwise the map is asked to select the service through SelectIntent, which
        // observeEvents passes to the map helper.
        if (preferActive && findServiceForActive(minimal) != null) {
            selectService(minimal, true)
        } else {
            sendIntent(SelectIntent(service, resetSearch, preferActive))
        }
    }

    // Dispatches map intent, optionally after a delay
    fun sendIntent(intent: MapIntent, delayMillis: Long? = null): Job {
        // The returned Job lets the caller cancel the send. A delayed send runs through
        // DelayedTask on Dispatchers.Default; an immediate one runs IntentTask on viewModelScope.
        return if (delayMillis != null) {
            viewModelScope.launch(
                Dispatchers.Default,
                block = DelayedTask(delayMillis, DelayedIntentTask(this, intent, null), null)
            )
        } else {
            viewModelScope.launch(block = IntentTask(this, intent, null))
        }
    }

    // Hands a screen event to the map screen, optionally after a delay
    fun dispatchEventDelayed(event: Any, delayMillis: Long?) {
        viewModelScope.launch {
            // A null delay emits at once. The event reaches only collectors that are active when
            // it is emitted.
            if (delayMillis != null) delay(delayMillis)
            eventFlow.emit(event)
        }
    }

    fun setNotificationText(tab: String?) {
        // Despite its name, this stores the chosen ticket tab.
        saveState(mapState.value.copy(selectedTicketGroup = tab))
    }

    // Opens the sheet right away, or keeps it until the current one is closed
    fun showBottomSheet(bottomSheet: BottomSheetContentModel?, closeCurrent: Boolean) {
        val existingSheet = mapState.value.bottomSheetData

        // Opening a sheet also clears the search results, so they do not show over it.
        if (existingSheet == null) {
            saveState(
                mapState.value.copy(
                    bottomSheetData = bottomSheet,
                    isBottomSheetClosed = false,
                    searchServicesFound = emptyList(),
                    searchAssetAutofill = null,
                    searchedLocations = emptyList(),
                )
            )

            updateAutoStopSelection()
        } else {
            // Only one sheet can wait, so a later call replaces an earlier queued one. With
            // closeCurrent false, the queued sheet waits until the user closes the current one.
            saveState(mapState.value.copy(pendingBottomSheetData = bottomSheet))
            if (closeCurrent) {
                hideBottomSheet(false)
            }
        }
    }

    fun refreshServices(recenter: Boolean, skipCache: Boolean) {
        // Runs without a loading indicator. recenter and skipCache are handed to
        // ServicesRefreshTask.
        launchRequest(showLoading = false, block = ServicesRefreshTask(recenter, this, skipCache, null))
    }

    fun requestPaymentStatus() {
        // The id is the pay-after-exit session's while one is stored, and otherwise the id of the
        // session the sheet shows.
        val id = getSelectedServiceId() ?: return
        // The status intent is sent every time; only the network refresh below depends on the app
        // being resumed.
        sendIntent(StatusIntent(id))
        // Only poll while the app is in the foreground
        if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED) {
            // A failure here leaves the error state unchanged.
            launchRequest(
                showLoading = false,
                updateErrorState = false,
                block = TransactionRefreshTask(id, null, this)
            )
        }
    }

    // The map screen's effects (app.map2.MapBottomSheetEffect) call these under their own names.
    /** The payment status asked again, polled while the app is resumed: [requestPaymentStatus]. */
    fun refreshPaymentsIfResumed() = requestPaymentStatus()

    /** The sheet hidden, its content cleared on [clearContent]: [hideBottomSheet]. */
    fun clearBottomSheet(clearContent: Boolean) = hideBottomSheet(clearContent)

    fun showNotification(title: String, body: String) {
        val helper = notificationHelper
        // Posted on the "new_messages" channel that init creates on API 26 and later.
        val builder = NotificationCompat.Builder(helper.context, "new_messages")
        builder.setContentTitle(title)
        builder.setSmallIcon(2131231253)
        // The accent colour follows the current app theme.
        builder.color = helper.appContext.getColor(AppTheme.current().notificationColor())
        builder.setContentText(body)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        builder.priority = NotificationCompat.PRIORITY_HIGH

        val notification: Notification = builder.build()
        // The body's hash is the notification id, so a repeated body replaces its earlier
        // notification while different bodies stack.
        helper.notificationManager.notify(body.hashCode(), notification)
    }

    fun findServiceByCompositeId(compositeId: String?): Service? {
        val services = accountState.value.services

        // The first service with that composite id, or null while services are not loaded.
        return services?.firstOrNull { it.compositeId == compositeId }
    }

    fun startPaymentForService(argument: String, service: MinimalService) {
        // Clears the stored payment flow first, so an earlier completed flow cannot block the
        // sheet for this charge.
        clearPendingAction()
        val credential =
            ServiceCredentials(
                serviceType = service.serviceType,
                serviceId = service.id,
                tenantId = service.tenantId,
            )

        // Without a plate, the start waits and PendingActionCallback retries it. showError is
        // false here.
        if (!ensureConnected(false, PendingActionCallback(this, credential, argument, 1))) {
            return
        }

        launchRequest(
            onError = ChargingErrorHandler(this, credential, argument, null),
            block = ChargingStartTask(this, service, argument, null)
        )
    }

    fun findServiceForActive(service: MinimalService): ActiveService? {
        // Null while the active list is not loaded.
        val activeServices = mapState.value.activeServices ?: return null
        val compositeId = service.compositeId

        return activeServices.firstOrNull { it.compositeId == compositeId }
    }

    fun startExtendParking() {
        val service = getSelectedService() ?: return
        // The search is closed before the plate check, so it closes even when the extension has to
        // wait.
        resetState()

        // Without a plate, ExtendPendingCallback keeps the service for the retry.
        if (!ensureConnected(false, ExtendPendingCallback(this, 29, service))) {
            return
        }

        launchRequest(block = ParkingExtendTask(this, service, null))
    }

    fun loadAddress(id: String?) {
        // Launched directly on viewModelScope, not through launchRequest.
        viewModelScope.launch(block = AddressLoadTask(id, null, this))
    }

    fun startAutoStopParking(service: MinimalService, request: AutoStopRequestDto) {
        clearPendingAction()
        // The search closes and ParkingPreparationTask starts before the plate check below, so
        // both happen even when the start itself waits.
        resetState()

        viewModelScope.launch(block = ParkingPreparationTask(this, null))

        val credential =
            ServiceCredentials(
                serviceType = service.serviceType,
                serviceId = service.id,
                tenantId = service.tenantId,
            )

        // Without a plate, ParkingPendingCallback holds the credentials for the retry.
        if (!ensureConnected(false, ParkingPendingCallback(this, 0, credential))) {
            return
        }

        launchRequest(
            onError = ParkingErrorHandler(this, service, credential, null),
            block = ParkingStartTask(this, request, service, null)
        )
    }

    // Converts the selected auto-stop option into an absolute end time
    fun getAutoStopDate(): Date? {
        val service = getSelectedService() ?: return null
        val state = mapState

        // "-1" marks a custom date, which is returned as it was stored and may be null.
        if (state.value.autoStopTimeId == "-1") {
            return state.value.autoStopTime
        }

        // Any other id is looked up among the service's options; an unknown or null id gives null.
        val autoStopTimes = service.autoStopTimes ?: return null
        val time = autoStopTimes.firstOrNull { it.id == state.value.autoStopTimeId }
        val minutes = time?.timeInMinutes ?: return null
        // Example: a 30-minute option gives now plus 1,800,000 ms. The minutes value is a Long, so
        // the product is computed in Long.
        return Date(minutes * 60 * 1000 + Date().time)
    }

    fun refreshTransactionStatus() {
        val id = getSelectedServiceId() ?: return

        // Needs a selected session; otherwise nothing happens.
        launchRequest(block = TransactionStatusTask(id, null, this))
    }

    fun buildAutoStopRequest(): AutoStopRequestDto {
        val state = mapState
        // A custom choice sends the date, which is null without a selected service. Any other
        // choice sends the option id, which may be null.
        return if (state.value.autoStopTimeId == "-1") {
            AutoStopRequestDto(getAutoStopDate())
        } else {
            AutoStopRequestDto(autoStopId = state.value.autoStopTimeId)
        }
    }

    fun loadRequestedService() {
        val service = getSelectedService() ?: return

        // Nothing happens without a sheet that holds a service.
        launchRequest(block = ServiceDetailsTask(this, service, null))
    }

    fun loadServiceInfo() {
        val service = getSelectedService() ?: return

        // Runs without a loading indicator, unlike loadRequestedService.
        launchRequest(showLoading = false, block = ServiceInfoTask(this, service, null))
    }

    // Asks for confirmation before paying for the active transaction
    fun showTransactionConfirmation() {
        // The dialog needs a session id, the session's type and a selected service. If any of them
        // is missing, nothing is shown.
        val id = getSelectedServiceId() ?: return

        val activeServiceType = mapState.value.bottomSheetData?.transactionData?.type ?: return
        val currentService = getSelectedService() ?: return
        val service = findServiceForActive(currentService)
        // The text keys depend on the service type's prefix. All three keys share this stem, and
        // only the suffix differs.
        val confirmText = "${currentService.serviceType?.prefix}_active_payTransactionConfirmationPopup_"

        dialogHost.showConfirmDialog(
            confirmText + "text",
            confirmText + "button_yes",
            confirmText + "button_no",
            highlightConfirm = true,
            onResult = PayConfirmationCallback(this, id, activeServiceType, service, currentService, 1)
        )
    }

    fun getSelectedService(): MinimalService? {
        // Returns the service of any sheet type. getCurrentService limits this to SERVICE sheets.
        return mapState.value.bottomSheetData?.service
    }

    // Returns the selected service only while the service sheet is shown
    fun getCurrentService(): MinimalService? {
        val state = mapState
        return if (state.value.bottomSheetData?.type == BottomSheetType.SERVICE) {
            state.value.bottomSheetData?.service
        } else {
            null
        }
    }

    fun getTransactionCredentials(): ServiceCredentials? {
        val state = mapState
        // While a pay-after-exit session is stored, its credentials are returned even if the sheet
        // shows another session.
        if (state.value.hasPrideLioService) {
            val service = state.value.lastPrideLioService ?: return null
            return ServiceCredentials(
                serviceType = service.serviceType,
                serviceId = service.serviceId,
                tenantId = service.tenantId,
                transactionId = service.id,
            )
        }
        // Otherwise the sheet's session supplies them; with no session shown, the result is null.
        val activeService = state.value.bottomSheetData?.transactionData ?: return null
        return ServiceCredentials(
            serviceType = activeService.assetType,
            serviceId = activeService.assetId,
            tenantId = activeService.tenantId,
            transactionId = activeService.id,
        )
    }

    // Returns transaction ID of the currently selected session
    fun getSelectedServiceId(): String? {
        val state = mapState
        return if (state.value.hasPrideLioService) {
            state.value.lastPrideLioService?.id
        } else {
            state.value.bottomSheetData?.transactionData?.id
        }
    }

    fun findServiceForActiveService(service: ActiveService): Service? {
        // Null while services are not loaded, or when no service has the session's composite id.
        val services = accountState.value.services ?: return null
        val compositeId = service.compositeId

        return services.firstOrNull { it.compositeId == compositeId }
    }

    // Starts or stops Park On Street tracking based on current active services
    fun updateParkOnStreetState() {
        val state = mapState
        val parkOnStreetService =
            state.value.activeServices?.firstOrNull { it.assetType == AssetType.PARK_ON_STREET }

        if (parkOnStreetService != null) {
            // Intents are sent only on a change, and the flag is saved, so repeated calls do
            // nothing. Example: the first street session sends start, and the last one ending
            // sends stop.
            if (!state.value.isTrackingBackgroundLocation) {
                sendIntent(ParkOnStreetStartIntent)

                saveState(mapState.value.copy(isTrackingBackgroundLocation = true))
            }
        } else if (state.value.isTrackingBackgroundLocation) {
            sendIntent(ParkOnStreetStopIntent)

            saveState(mapState.value.copy(isTrackingBackgroundLocation = false))
        }
    }

    // Shows the "user moved" popup once while no Park On Street session is running
    fun checkParkOnStreetPrompt() {
        val state = mapState

        // The popup is skipped while a pay-after-exit session is stored, or while any street
        // parking session is active.
        if (state.value.hasPrideLioService) return

        val parkOnStreetService =
            state.value.activeServices?.firstOrNull { it.assetType == AssetType.PARK_ON_STREET }
        if (parkOnStreetService != null) return

        if (state.value.hasShownUserMovedPopup) return

        // The flag is saved before the dialog, so the popup appears at most once per saved state.
        saveState(mapState.value.copy(hasShownUserMovedPopup = true))

        dialogHost.showMessageDialog("userMoved_popup_content")
    }

    // Routes a payment response to the bank redirect or the payment flow sheet
    fun handlePayResponse(response: PayResponse?, credentials: ServiceCredentials?) {
        val providerPaymentId = response?.providerPaymentId
        // No response counts as not free.
        val isFree = response != null && response.isFree
        val data =
            PaymentFlowRepresentationData(
                credentials = credentials,
                providerPaymentId = providerPaymentId,
                isCompleted = false,
                isFree = isFree,
            )

        // A bank payment that is not free waits here. BankPaymentResumed shows it once the user
        // comes back from the bank's page.
        if (response?.paymentMethod == PaymentMethodType.BANK && !response.isFree) {
            // Bank payment: keep flow data until the user returns from the bank
            saveState(mapState.value.copy(pendingPaymentInProgress = data))
        } else {
            // Everything else shows the payment flow now and drops any flow that was still
            // waiting.
            updatePaymentFlow(data)
            saveState(mapState.value.copy(pendingPaymentInProgress = null))
        }

        // Called for every response. It acts only for bank payments that have a confirm link,
        // including free ones.
        handleBankRedirect(response, credentials)
    }

    fun handleBankRedirect(response: PayResponse?, credentials: ServiceCredentials?) {
        if (response?.paymentMethod == PaymentMethodType.BANK && response.confirmLink != null) {
            // Stored so that updatePaymentFlow(null) can rebuild the flow from these credentials
            // after the redirect.
            saveState(mapState.value.copy(lastBankPaymentServiceCredentials = credentials))

            sendIntent(BankRedirectIntent(response.confirmLink))
        }
    }

    fun isBlikMethod(): Boolean {
        // False as well when settings or the active payment are missing.
        return accountState.value.settings?.activePayment?.paymentMethod == PaymentMethodType.BLIK
    }

    // Checks if the active credit card has expired and shows an update prompt
    fun checkCardExpired(): Boolean {
        val data = accountState
        // Only cards are checked. A card with no expiration date counts as not expired.
        if (data.value.settings?.activePayment?.paymentMethod == PaymentMethodType.CARD) {
            val expirationDate = data.value.settings?.activePayment?.expirationDate
            if (expirationDate != null && expirationDate.before(Date())) {
                dialogHost.showConfirmDialog(
                    "payment_method_creditCard_expired_popup",
                    "payment_method_creditCard_expired_popup_button_update",
                    "bankPaymentMethod_bankAccountExpirePopup_button_cancel",
                    highlightConfirm = false,
                    onResult = DialogResultCallback(this, 6)
                )
                // True means the update prompt is now showing.
                return true
            }
        }
        return false
    }

    fun isGpayMethod(): Boolean {
        // False as well when settings or the active payment are missing.
        return accountState.value.settings?.activePayment?.paymentMethod == PaymentMethodType.GPAY
    }

    fun updateTransactionPrices(serviceId: String?, extra: String?) {
        val state = mapState
        // The cached price for serviceId is sent along with all active sessions. A null id is sent
        // as an empty string, while the price is still looked up under the null key.
        sendIntent(
            PricesIntent(
                state.value.activeServices,
                state.value.activeServicesTransactionPrices[serviceId],
                serviceId ?: "",
                extra
            )
        )
    }

    fun handleEvent(event: MapEvent) {
        // Every event the screen or its helpers raise arrives here. Any event type with no branch
        // falls to the else branch and is ignored.
        when (event) {
            MenuClicked -> sendIntent(MenuIntent)

            is FeedbackRequested -> showFeedbackDialog(event.hasPhoneNumber)

            FilterClicked -> {
                val data = accountState.value
                // The dialog gets the services that can be filtered and the current selection. Its
                // confirm result goes through FilterDialogCallback, as updateAssetFilters does.
                dialogHost.show(
                    AlertDialogContentModel(
                        type = DialogType.SERVICE_FILTER,
                        genericData = Pair(data.filterableServices, data.selectedFilters),
                        onConfirm = FilterDialogCallback(this, 2),
                    )
                )
            }

            is ServiceClicked -> selectService(event.service)

            HideBottomSheetClicked -> hideBottomSheet(false)

            PricesRefreshRequested -> {
                // Cached prices are cleared before the status request, so old prices are not shown
                // while new ones load.
                sendIntent(PricesResetIntent)
                saveState(mapState.value.copy(activeServicesTransactionPrices = emptyMap()))
                requestPaymentStatus()
            }

            BottomSheetDismissed -> handleBottomSheetState()

            is BottomSheetOffsetChanged -> {
                val offset = event.offset
                // Whether a delayed reset is still waiting.
                val resetRunning = zoomJob?.isActive == true
                // A new offset cancels the waiting reset, so the progress just stored is not reset
                // afterwards.
                if (offset != null && resetRunning) {
                    zoomJob?.cancel()
                }
                if (offset != null) {
                    saveState(mapState.value.copy(lastBottomSheetProgress = offset))
                } else if (!resetRunning && mapState.value.lastBottomSheetProgress != null) {
                    zoomJob = viewModelScope.launch(
                        Dispatchers.Default,
                        block = DelayedTask(500L, BottomSheetOffsetResetTask(this, null), null)
                    )
                }
            }

            is LicensePlateSelected -> searchWithDelay(
                event.licencePlate,
                resetActiveServices = event.isInitial,
                forceRefresh = event.handleAndroidAuto,
                activePayment = event.activePayment,
            )

            is CountrySelected -> {
                // Cancelled for every country, so choosing a country other than "lt" stops the
                // earlier loop.
                lookupJob?.cancel()
                // Periodic refresh is only used for Lithuania
                if (event.countryCode == "lt") {
                    // 1800000 ms is 30 minutes. ViewModelCallback receives the country and
                    // language.
                    lookupJob = launchPeriodically(
                        viewModelScope,
                        1800000L,
                        null,
                        ViewModelCallback(this, event.countryCode, event.language, 9)
                    )
                }
            }

            // The loop stops, but the stored active list is kept.
            ActiveServicesRefreshStopped -> searchJob?.cancel()

            PeriodicRefreshStopped -> lookupJob?.cancel()

            is ServicesClicked -> {
                val services = event.services
                // Clicks are ignored while the sheet is expanded, and a repeat of the same list is
                // ignored as well.
                if (!mapState.value.isBottomSheetExpanded && services != mapState.value.lastSuggestedServices) {
                    saveState(mapState.value.copy(lastSuggestedServices = services))

                    val closeCurrent =
                        mapState.value.bottomSheetData?.type != BottomSheetType.PAYMENT_FLOW_REPRESENTATION
                    // Example: no services hides the sheet, one service opens it unless it is
                    // already shown, and several open the suggestion sheet.
                    when (services.size) {
                        0 -> hideBottomSheet(false)

                        1 -> {
                            val service = services.first()
                            val current = mapState.value.bottomSheetData?.service
                            if (current != null && service.id == current.id) {
                                // This return leaves handleEvent; the list was already saved
                                // above.
                                return
                            }
                            selectService(services.first(), closePrevious = closeCurrent)
                        }

                        else -> {
                            // An open suggestion sheet is kept as it is, without queueing a second
                            // one.
                            if (mapState.value.bottomSheetData?.type != BottomSheetType.SERVICE_SUGGESTION) {
                                showBottomSheet(
                                    BottomSheetContentModel(
                                        type = BottomSheetType.SERVICE_SUGGESTION,
                                        hasPeekHeight = false,
                                        draggable = true,
                                    ),
                                    closeCurrent
                                )
                            }
                        }
                    }
                }
            }

            is ServiceIdSelected -> selectServiceById(event.compositeId, event.focus, event.isActiveService)

            BankPaymentResumed -> {
                val data = mapState.value.pendingPaymentInProgress
                // Only a flow kept by handlePayResponse for a bank payment is shown here. Loading
                // is cleared first.
                if (data != null) {
                    clearLoading()
                    updatePaymentFlow(data)
                    saveState(mapState.value.copy(pendingPaymentInProgress = null))
                }
            }

            // ReloadTask runs through launchRequest with its default settings.
            ReloadRequested -> launchRequest(block = ReloadTask(this, null))

            ClickedServicesCleared -> saveState(mapState.value.copy(lastSuggestedServices = null))

            FeedbackOnCloseRequested -> saveState(mapState.value.copy(presetFeedbackOnSuccessClose = true))

            is ServicesRefreshRequested -> refreshServices(event.recenter, event.skipCache)

            is MapLoadRequested -> {
                val forceReload = event.isPostChange
                // Loads only when forced or when nothing was loaded yet. The lists are set to
                // empty, not null, so a repeated request without isPostChange is ignored while
                // this load runs.
                if (forceReload || accountState.value.services == null) {
                    accountState.value = accountState.value.copy(
                        services = emptyList(),
                        visibleServices = emptyList(),
                        filterableServices = emptyList(),
                        isForceReload = forceReload,
                    )
                    // The country and language are stored before the request starts.
                    saveState(
                        mapState.value.copy(
                            lastUsedCountryCode = event.countryCode,
                            lastUsedLanguageId = event.language,
                        )
                    )
                    launchRequest(
                        showLoading = true,
                        onError = MapLoadErrorHandler(this, null),
                        block = MapLoadTask(this, event.countryCode, event.language, null)
                    )
                }
            }

            is SelectionChanged -> saveState(mapState.value.copy(selection = event.selection))

            is TransactionRefreshRequested -> requestPaymentStatus()

            is LookupRequested -> {
                // A lookup typed while loading is still on is dropped, not queued.
                if (!baseState.value.isLoading) {
                    launchRequest(
                        onError = LookupErrorHandler(event.query, null, this),
                        block = LookupTask(event.query, null, this)
                    )
                }
            }

            PendingActionResumed -> {
                // A waiting tax payment goes first, and pending starts stay stored until a later
                // resume.
                if (mapState.value.pollutionTaxService != null) {
                    payTaxes(mapState.value.pollutionTaxService!!)
                } else {
                    val credentials = mapState.value.pendingStartService
                    if (credentials != null) {
                        when (credentials.serviceType) {
                            // Parking starts with the stored auto-stop choice.
                            AssetType.PARK_OFF_STREET, AssetType.PARK_ON_STREET -> {
                                val service = findServiceByCompositeId(credentials.compositeId)
                                if (service != null) {
                                    startAutoStopParking(service.toMinimal(), buildAutoStopRequest())
                                }
                            }

                            AssetType.CHARGE -> {
                                val service = findServiceByCompositeId(credentials.compositeId)
                                if (service != null) {
                                    val minimal = service.toMinimal()
                                    // A missing outlet id is passed as an empty string.
                                    startPaymentForService(mapState.value.pendingStartServiceOutletId ?: "", minimal)
                                }
                            }

                            AssetType.TICKET -> {
                                payForService(mapState.value.pendingStartServiceVehiclePriceId ?: "", credentials)
                            }

                            else -> Unit
                        }
                        // The pending start is cleared whether or not its service was found, so it
                        // runs at most once. The start methods called above check the plate again
                        // themselves.
                        saveState(
                            mapState.value.copy(
                                pendingStartService = null,
                                pendingStartServiceOutletId = null,
                                pendingStartServiceVehiclePriceId = null,
                            )
                        )
                    }
                }
            }

            is PaymentCompleted -> handlePaymentResult(event.type, event.response)

            is PaymentFlowRequested -> updatePaymentFlow(event.data)

            is PaymentFailed -> dialogHost.showMessageDialog(event.messageKey ?: "paymentFailed_popup_content")

            LicensePlateRequired -> dialogHost.showConfirmDialog(
                "ERR_PAYMENTS_CannotSelectPaymentMethodWithoutLicencePlate",
                "general_dialog_yes",
                "general_dialog_no",
                highlightConfirm = true,
                onResult = DialogResultCallback(this, 7)
            )

            SearchOpened -> {
                // The sheet is hidden with its content kept, so that content can be set aside
                // below and restored by resetState.
                resetMapState()
                hideBottomSheet(false)
                val value = mapState.value
                // The search opens empty and not extended.
                saveState(
                    value.copy(
                        previousBottomSheetData = value.bottomSheetData,
                        searchText = "",
                        isSearchOpen = true,
                        isSearchExtended = false,
                        searchServicesFound = emptyList(),
                        searchAssetAutofill = null,
                        searchedLocations = emptyList(),
                    )
                )
            }

            SearchClosed -> resetState()

            SearchExpanded -> saveState(mapState.value.copy(isSearchExtended = true))

            is PlaceSelected -> {
                val placeId = event.placeId
                if (placeId != null) {
                    // The current sheet state is resolved before the place loads.
                    handleBottomSheetState()
                    // Each selection gets a new random session id.
                    val sessionId = UUID.randomUUID().toString()
                    launchRequest(block = PlaceLoadTask(this, sessionId, placeId, null))
                }
            }

            is SearchTextChanged -> setSearchText(event.text, event.clearAutofill)

            is CoordinatesSelected -> viewModelScope.launch(
                block = CoordinatesLoadTask(event.coordinates, this, null)
            )

            is SuggestionsReceived -> {
                // The suggestions are turned into autofill entries right after they are stored.
                saveState(mapState.value.copy(searchLocationData = event.suggestions))
                updateSuggestions()
            }

            is TicketRequested -> loadAddress(event.id)

            // Nothing happens while the favourites sheet is already showing.
            FavouritesClicked -> showFavourites()

            is FavouriteRemoveClicked -> confirmFavouriteRemoval(event.data)

            is ServiceActionRequested -> sendPaymentRequest(event.argument, event.credentials)

            is TicketClicked -> openTicketDetails(event.credentials)

            is TaxesPayClicked -> payTaxes(event.taxes)

            is TicketBuyClicked -> payForService(event.vehiclePriceId, event.credentials)

            is PollutionTaxClicked -> payPollutionTax(event.tax)

            is TicketsTabSelected -> setNotificationText(event.tab)

            is TicketsClicked -> showTickets()

            is TicketSearchChanged -> setSearchQuery(event.text)

            UserMoved -> checkParkOnStreetPrompt()

            LocationPermissionRequested -> showLocationPermissionPopup()

            ActiveServiceCleared -> removeActiveService(null)

            ServiceActionStarted -> startServiceAction()

            AutoStopTimesRequested -> loadAutoStopTimes()

            TransactionPayClicked -> showTransactionConfirmation()

            is PaymentMethodResult -> {
                val result = event.pushNotification
                // A push result with both a response and credentials continues that payment. A
                // Google Pay method continues in Google Pay through observeNavigation; any other
                // method goes to the bank redirect.
                val paymentResponse = result.paymentResponse
                val serviceCredentials = result.serviceCredentials
                if (paymentResponse != null && serviceCredentials != null) {
                    if (paymentResponse.paymentMethod == PaymentMethodType.GPAY) {
                        sendIntent(StartPaymentIntent(paymentResponse))
                    } else {
                        handleBankRedirect(paymentResponse, serviceCredentials)
                    }
                } else if (isBlikMethod()) {
                    // Without both, a BLIK payment opens payment for the selected session as
                    // on-street parking. With no session selected, nothing happens.
                    val id = getSelectedServiceId() ?: return
                    sendIntent(OpenPaymentIntent(id, TransactionType.PARK_ON_STREET))
                }
            }

            ServiceInfoRequested -> loadServiceInfo()

            ExtendParkingClicked -> startExtendParking()

            ServiceDetailsRequested -> loadRequestedService()

            TransactionStatusRequested -> refreshTransactionStatus()

            ServiceRefreshClicked -> refreshService()

            ActiveServiceDismissed -> removeActiveService(null)

            StopTransactionClicked -> confirmStopTransaction()

            is ActivePaymentChanged -> setActivePayment(event.activePayment)

            is MapScreenEvent -> onScreenEvent(event)

            // The sheet settled expanded (1.0) or not; while expanded, map taps open nothing.
            is SheetValueChangeEvent -> saveState(mapState.value.copy(isBottomSheetExpanded = event.value == 1.0f))

            is AddFavourite -> launchRequest(block = FavouriteAddTask(this, event.countryCode, event.credentials, null))

            else -> Unit
        }
    }

    // The map screen's buttons and search bar, as the events above
    fun onScreenEvent(event: MapScreenEvent) {
        when (event) {
            is MapScreenEvent.OnSearchQueryChange -> {
                handleEvent(SearchTextChanged(event.query, false))
                // A query of at least two characters is looked up among the services and places.
                val query = event.query
                if (query != null && query.length >= 2) handleEvent(LookupRequested(query))
            }

            MapScreenEvent.OnSearchClear -> handleEvent(SearchClosed)

            is MapScreenEvent.OnSearchFocusChange ->
                if (event.isFocused && !mapState.value.isSearchOpen) handleEvent(SearchOpened)

            is MapScreenEvent.OnFavouritesClick ->
                handleEvent(if (event.isActive) HideBottomSheetClicked else FavouritesClicked)

            // Opens the ticket list with its default tab.
            MapScreenEvent.OnTicketsClick -> handleEvent(TicketsClicked)

            MapScreenEvent.OnNotificationsClick -> sendIntent(NotificationsIntent)

            MapScreenEvent.OnMyLocationClick -> sendIntent(MyLocationIntent)
        }
    }

    fun setProcessing(value: Boolean) {
        val account = accountState.value

        // The value is stored in accountState, not in mapState, so it is not kept across the
        // process being recreated.
        accountState.value = account.copy(showAllTickets = value)
    }

    fun loadAutoStopTimes(autoStopId: String? = null, afterStart: Boolean = false) {
        // A selected service that is loaded and has auto-stop options is needed; otherwise nothing
        // happens.
        val service = getSelectedService() ?: return
        val currentService = findServiceByCompositeId(service.compositeId) ?: return
        val autoStopTimes = currentService.autoStopTimes ?: return
        val activeStartDate =
            mapState.value.bottomSheetData?.transactionData?.startedAt

        // Options that would already have ended are disabled; a zero-minute option stays available
        for (time in autoStopTimes) {
            val isAvailable = if (activeStartDate != null) {
                val minutes = time.timeInMinutes
                // Example: for a session started 40 minutes ago, a 30-minute option is disabled
                // and a 60-minute one is enabled. A zero option stays enabled, while a null option
                // counts as 0 minutes in the sum and is disabled.
                if (minutes == null || minutes != 0L) {
                    (time.timeInMinutes ?: 0L) * 60 + activeStartDate.time / 1000 > Date().time / 1000
                } else {
                    true
                }
            } else {
                true
            }
            // Set directly on the loaded service's option objects, so the change is seen wherever
            // those objects are shown.
            time.enabled = isAvailable
        }

        // The session's current auto-stop choice, if the service has an active session.
        val currentAutoStopId = mapState.value.activeServices
            ?.firstOrNull { it.compositeId == service.compositeId }
            ?.autoStopId

        launchRequest(
            block = AutoStopTimesTask(
                currentService,
                this,
                service,
                currentAutoStopId,
                autoStopTimes,
                activeStartDate,
                afterStart,
                autoStopId,
            )
        )
    }

    fun showFavourites() {
        // Nothing happens while favourites are already showing.
        if (mapState.value.bottomSheetData?.type == BottomSheetType.FAVOURITES) return
        showBottomSheet(
            BottomSheetContentModel(
                type = BottomSheetType.FAVOURITES,
                hasPeekHeight = false,
                draggable = true,
            ),
            true
        )
    }

    /** Sends the details of the feedback [id] (the rating sent before): the user's notes and phone number. */
    suspend fun updateSelection(id: String, detail: Pair<*, *>) {
        // Each part is cast to String?. A null part is sent as an empty string, and a part of any
        // other type makes the cast throw.
        mapRepository.postFeedbackDetail(id, detail.first as String? ?: "", detail.second as String? ?: "")
    }

    fun showFeedbackDialog(hasPhoneNumber: Boolean) {
        // The stored feedback id is cleared before the dialog opens. FeedbackCallback receives
        // whether the user has a phone number.
        saveState(mapState.value.copy(feedbackId = null))

        dialogHost.show(
            AlertDialogContentModel(
                type = DialogType.FEEDBACK,
                onConfirm = FeedbackCallback(this, hasPhoneNumber, 1),
                onDismiss = MapCallbacks.feedbackDismissed,
            )
        )
    }

    fun updatePaymentFlow(data: PaymentFlowRepresentationData?) {
        val state = mapState
        // Without new data, fall back to the credentials of the bank redirect
        val flowData = data
            ?: state.value.lastBankPaymentServiceCredentials?.let {
                PaymentFlowRepresentationData(credentials = it)
            }
        val previous = state.value.lastFlowRepresentationData
        // `&&` binds tighter than `||`, so finished means completed or free. A null data gives
        // false.
        val finished = data != null && data.isCompleted || data != null && data.isFree
        val sameTransaction =
            previous?.credentials?.transactionId == flowData?.credentials?.transactionId

        // An already completed flow for the same transaction is not reopened
        if (!finished && previous != null && previous.isCompleted) {
            if (previous.credentials?.transactionId != null && sameTransaction) {
                return
            }
        }

        // Stored before the checks below, so the latest data is kept even when the sheet is not
        // rebuilt.
        saveState(mapState.value.copy(lastFlowRepresentationData = flowData))

        // An update of the same transaction that has not finished only refreshes the stored data.
        // This compares against data, not flowData.
        if (previous?.credentials?.transactionId == data?.credentials?.transactionId && !finished) {
            return
        }

        val service = findServiceByCompositeId(flowData?.credentials?.compositeId)
        val minimal = service?.toMinimal()
        val credentials = flowData?.credentials

        var ticket: Ticket? = null
        // The ticket is looked up by ticket id first, then by service id as its asset id. The
        // tenant must match in both lookups.
        val ticketId = credentials?.ticketId
        if (ticketId != null) {
            val ticketGroups = accountState.value.ticketGroups
            if (ticketGroups != null) {
                for (group in ticketGroups) {
                    val found = group.tickets?.firstOrNull {
                        it.id == ticketId && it.tenantId == credentials.tenantId
                    }
                    if (found != null) {
                        ticket = found
                        break
                    }
                }
            }
        }
        if (ticket == null) {
            val serviceId = credentials?.serviceId
            if (serviceId != null) {
                val ticketGroups = accountState.value.ticketGroups
                if (ticketGroups != null) {
                    for (group in ticketGroups) {
                        val found = group.tickets?.firstOrNull {
                            it.assetId == serviceId && it.tenantId == credentials.tenantId
                        }
                        if (found != null) {
                            ticket = found
                            break
                        }
                    }
                }
            }
        }

        var taxes: Taxes? = null
        // The tax is looked up by tax id first, then by transaction id.
        val taxesId = credentials?.taxesId
        if (taxesId != null) {
            taxes = accountState.value.taxes?.firstOrNull { it.id == taxesId }
        }
        if (taxes == null) {
            val transactionId = credentials?.transactionId
            taxes = if (transactionId != null) {
                accountState.value.taxes?.firstOrNull { it.id == transactionId }
            } else {
                null
            }
        }

        val bottomSheetContent = BottomSheetContentModel(
            type = BottomSheetType.PAYMENT_FLOW_REPRESENTATION,
            hasPeekHeight = true,
            draggable = true,
            service = minimal,
            ticket = ticket,
            tax = taxes,
            paymentFlowRepresentationData = flowData,
        )

        // For the transaction already shown, a finished update replaces the payment sheet in place
        // without the close-and-queue step. Every other case goes through showBottomSheet and
        // closes the current sheet.
        if (sameTransaction && !state.value.isPaymentFlowHidden) {
            if (state.value.bottomSheetData?.type == BottomSheetType.PAYMENT_FLOW_REPRESENTATION && finished) {
                saveState(mapState.value.copy(bottomSheetData = bottomSheetContent))
            } else {
                showBottomSheet(bottomSheetContent, true)
            }
        } else {
            showBottomSheet(bottomSheetContent, true)
        }
        // Polling restarts every time the sheet is built.
        startPaymentPolling()
    }

    // Returns false and retries later while no licence plate is selected
    fun ensureConnected(showError: Boolean, onMissing: () -> Unit): Boolean {
        // Only the licence plate is checked. The delay is 200 ms, and LicensePlateWaitTask
        // receives showError and the callback to run.
        if (mapState.value.lastUsedLicencePlate == null) {
            viewModelScope.launch(
                Dispatchers.Default,
                block = DelayedTask(200L, LicensePlateWaitTask(showError, this, onMissing, null), null)
            )
            return false
        }
        return true
    }

    fun payTaxes(taxes: Taxes?) {
        if (taxes != null) {
            // A null tax keeps the tax that was stored before. The pending flag lets a plate
            // change or PendingActionResumed retry the payment.
            saveState(mapState.value.copy(pollutionTaxService = taxes, isTaxPaymentPending = true))
        }

        if (!ensureConnected(true, MapCallbacks.taxesPending)) {
            return
        }

        launchRequest(
            onError = TaxesErrorHandler(this, null),
            block = TaxesPaymentTask(this, null)
        )
    }

    fun startParking(argument: String?, workingHours: String? = null) {
        // Nothing happens without a sheet that holds a service.
        val service = getSelectedService() ?: return

        val state = mapState
        val licensePlate = state.value.lastUsedLicencePlate
        val autoStopId = state.value.autoStopTimeId
        val customDate = state.value.autoStopTime
        // The stop date shown in the dialog is computed from the current choice when the dialog
        // opens.
        val stopDate = getAutoStopDate()
        dialogHost.show(
            AlertDialogContentModel(
                showCloseButton = true,
                type = DialogType.START_PARKING,
                genericData = service,
                genericDate = stopDate,
                licensePlate = licensePlate,
                genericString = argument,
                autoStopId = autoStopId,
                autoStopTime = customDate,
                workingHours = workingHours,
                onConfirm = StartParkingCallback(this, argument, service, 12),
            )
        )
    }

    fun openTicketDetails(credential: ServiceCredentials) {
        // The credentials are stored even when no matching ticket is found.
        saveState(mapState.value.copy(ticketServiceCredentials = credential))

        var ticket: Ticket? = null
        val ticketGroups = accountState.value.ticketGroups
        if (ticketGroups != null) {
            val compositeId = credential.compositeId
            for (group in ticketGroups) {
                // The first ticket in the groups with the same composite id is used.
                val found = group.tickets?.firstOrNull { it.compositeId == compositeId }
                if (found != null) {
                    ticket = found
                    break
                }
            }
        }

        // Details are loaded only for a found ticket that has an id.
        if (ticket != null && ticket.id != null) {
            launchRequest(block = TicketDetailsTask(ticket, this, null))
        }
    }

    fun confirmStopTransaction() {
        // The dialog needs both a selected session id and a selected service. ViewModelCallback
        // receives the session id and the matching active session.
        val id = getSelectedServiceId() ?: return
        if (getSelectedService() == null) return
        val currentService = getSelectedService() ?: return
        val service = findServiceForActive(currentService)

        dialogHost.showConfirmDialog(
            "charging_active_stopTransactionConfirmationPopup_text",
            "charging_active_stopTransactionConfirmationPopup_button_yes",
            "charging_active_stopTransactionConfirmationPopup_button_no",
            highlightConfirm = true,
            onResult = ViewModelCallback(this, id, service, 10)
        )
    }

    fun payPollutionTax(taxes: Taxes) {
        val credential =
            ServiceCredentials(
                serviceType = AssetType.POLLUTION,
                taxesId = taxes.id,
                tenantId = "",
            )

        // Clearing the flags first drops any tax that was waiting for a plate, so it is not paid a
        // second time on resume.
        clearSheetFlags()
        launchRequest(
            onError = PollutionTaxErrorHandler(this, null),
            block = PollutionTaxTask(this, taxes, credential, null)
        )
    }

    // Preselects the default auto-stop option for a new Park On Street session
    fun updateAutoStopSelection() {
        val state = mapState
        val service = state.value.bottomSheetData?.service
        val activeService = state.value.bottomSheetData?.transactionData

        // The default option is preselected only for street parking with no session yet and no
        // choice made. A choice the user already made is kept.
        if (activeService == null &&
            service?.serviceType == AssetType.PARK_ON_STREET &&
            state.value.autoStopTimeId == null
        ) {
            val currentService = findServiceByCompositeId(service.compositeId)
            val defaultTime = currentService?.autoStopTimes?.firstOrNull { it.isDefault }
            if (defaultTime != null) {
                saveState(mapState.value.copy(autoStopTimeId = defaultTime.id))
            }
        }

        // When a session is shown and the sheet is not expanded, the auto-stop options are loaded
        // 500 ms later.
        if (activeService != null && !state.value.isBottomSheetExpanded) {
            sendIntent(AutoStopLoadIntent, 500L)
        }
    }

    // ========== The map screen (app.map3.MapScreen) ==========

    /** The services the app's database holds for the map, again each time they change; null until first read. */
    val searchResults: StateFlow<List<ServiceEntity>?> by lazy {
        // The database flow is collected only while the map screen subscribes; it stops as soon as
        // the last subscriber leaves. The last value stays cached for the next subscriber.
        serviceDao.observeAll().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /** The cached services changed: they become the map's services, filtered and drawn (applyServices). */
    suspend fun onSearchResultsChanged(results: List<ServiceEntity>?, countryCode: String?) {
        // A new state holder wraps the results on each call.
        applyServices(mutableStateOf(results), this, countryCode)
    }

    /** The sheet is to settle at [value]: kept as the sheet's state (expanded or not); the move is always allowed. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun onSheetValueChange(value: SheetValue): Boolean {
        // Only Expanded counts as expanded; any other value is saved as not expanded.
        handleEvent(SheetValueChangeEvent(if (value == SheetValue.Expanded) 1.0f else 0.0f))
        return true
    }

    /** The sheet's active session changed (another one, or its charging stopped): its status and prices are asked again. */
    fun refreshActiveService(mapState: MapState) {
        // This reads the snapshot passed in, not the mapState property. A sheet without a session
        // sends no request.
        if (mapState.bottomSheetData?.transactionData != null) {
            requestPaymentStatus()
        }
    }

    /** The map screen came up for [activity]: the active payment it holds is taken over when [data]'s differs (applyStatusPaymentState). */
    suspend fun attach(activity: MainActivity?, data: MapData) {
        applyStatusPaymentState(activity, data, this)
    }

    /** The map screen is back in front: the active services of [licencePlate] are fetched again and the country's taxes checked. */
    fun onResume(licencePlate: String?, settings: Settings?, countryCode: String, language: String) {
        // Restarts the active-services loop for the plate, then the country's periodic job.
        handleEvent(LicensePlateSelected(licencePlate, activePayment = settings?.activePayment))
        handleEvent(CountrySelected(countryCode, language))
    }

    /**
     * Carries out, until cancelled, what this view model asks of the map on [activity]'s map: the
     * services to draw, the service to select, the user's location and the location permission.
     */
    suspend fun observeEvents(
        viewModel: MainActivityViewModel?,
        @Suppress("UNUSED_PARAMETER") licencePlate: String?,
        activity: MainActivity?,
        @Suppress("UNUSED_PARAMETER") settings: Settings?,
        @Suppress("UNUSED_PARAMETER") mapState: MapState,
        @Suppress("UNUSED_PARAMETER") navController: NavHostController?,
    ): Unit = coroutineScope {
        // A service the map helper selected (a tap on the map, MapClickListener) comes back from the
        // activity's view model as SelectedService: its sheet opens here.
        launch {
            // Runs in its own child coroutine, so collecting eventChannel below goes on at the
            // same time.
            viewModel?.effects?.collect { effect ->
                if (effect is app.ui.event.SelectedService) handleEvent(ServiceClicked(effect.service.toMinimal()))
            }
        }
        eventChannel.collect { event ->
            val mapHelper = activity?.mapHelper ?: return@collect
            when (event) {
                is RefreshMap -> {
                    // Only Service entries are drawn, and the symbols already on the map are
                    // cleared.
                    mapHelper.state.services = event.services.filterIsInstance<Service>()
                    mapHelper.clearSymbols()
                }
                is SelectIntent -> mapHelper.selectService(event.service, false, event.focus)
                MyLocationIntent -> mapHelper.enableLocation(true)
                // The activity is known to be non-null here, because mapHelper was taken from it.
                LocationPermissionIntent -> activity.permissionRequestLauncher.launch(
                    arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                )
                else -> Unit
            }
        }
    }

    /** Carries out, until cancelled, the screens this view model asks the map screen to open, Google Pay's sheet among them. */
    suspend fun observeNavigation(
        settings: Settings?,
        context: Context,
        activity: MainActivity?,
        navController: NavHostController?,
        mapState: MapState,
    ) {
        // Collects the same flow as observeEvents, so every intent reaches both collectors, and
        // each one acts only on its own kinds.
        eventChannel.collect { event ->
            when (event) {
                VehicleIntent -> navigateToVehicle(settings, mapState, navController)
                NotificationsIntent -> navController?.navigate("notifications_screen")
                PaymentMethodsIntent -> navController?.navigate("auth_payment_methods_screen")
                // The bank's page opens in the browser; coming back resumes the payment (BankPaymentResumed).
                is BankRedirectIntent -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
                // A payment (parking, ticket, push result) whose method is Google Pay goes on in its sheet.
                is app.event.ShowGooglePayEvent -> activity?.startGooglePay(event.response)
                is app.event.StartGooglePay -> activity?.startGooglePay(event.response)
                is StartPaymentIntent -> activity?.startGooglePay(event.response)
                else -> Unit
            }
        }
    }

    /** The country or language the screen shows changed: the map data is fetched again for them (StateEffectCoroutine 8). */
    fun onLocaleChanged(mapState: MapState, countryCode: String, language: String, settings: Settings?) {
        // Hands the screen's state, language, country and settings to StateEffectCoroutine and
        // runs its body from this call.
        StateEffectCoroutine(mapState, language, countryCode, this, settings, null, 8).invokeSuspend(Unit)
    }

    /** The services of [countryCode] are loaded while none are and settings are there (StateEffectCoroutine 9). */
    fun loadParkings(data: MapData, settings: Settings?, countryCode: String, language: String) {
        // The same as onLocaleChanged, with the loaded data in place of the screen state.
        StateEffectCoroutine(data, settings, this, language, countryCode, null, 9).invokeSuspend(Unit)
    }

    /** The fetched active services [activeServices] of [licencePlate] go on the map and into the sheet. */
    suspend fun loadServices(activeServices: List<ActiveService>, licencePlate: String?, isRefresh: Boolean = false) {
        // Runs inside coroutineScope, so this call returns only after any child coroutines started
        // in that scope have finished.
        coroutineScope {
            with(ServiceSelectionAction(this@MapViewModel, licencePlate, activeServices, isRefresh, null, false)) { invoke() }
        }
    }

    // The map's sheets (app.map4's service, tax and payment sheets) read these names.

    /** The map's loaded data (services, favourites, settings, tickets and taxes): [accountState]. */
    val dataState: MutableState<MapData> get() = accountState

    /** The tax sheet closed: the tax waiting to be paid is dropped. */
    fun closeTaxDetails() = clearSheetFlags()

    /** Whether the user pays with Google Pay ([isGpayMethod]). */
    fun isGooglePayMethod(): Boolean = isGpayMethod()

    /** The tax sheet's pay button: the tax is paid with the user's payment method (PayPollutionTax). */
    fun payTax(tax: Taxes) = handleEvent(PollutionTaxClicked(tax))

    /** The tax sheet's Google Pay button: the same payment, which goes on in Google Pay for that method. */
    fun payWithGooglePay(tax: Taxes) = payTax(tax)
}
