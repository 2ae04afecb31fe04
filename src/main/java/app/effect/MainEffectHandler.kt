/*
 * Turns main-screen effects into calls on the sheet, the drawer, the map, navigation, services and
 * analytics. It also builds suspend lambdas for image loading, settings observation, map
 * composition, prioritized mutation, snapshot observation and map-update collection.
 * MainEffectHandler receives one MainEffect per handleEffect call and acts on the activity, view
 * models and nav controller it was built with. Any of those that is null makes the branches
 * needing it do nothing. Each builder function captures its arguments and returns a lambda that
 * does the work only once a coroutine or flow runs it.
 */
package app.effect

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.background.tasks.MainActivityViewModel
import app.compose.MapContent
import app.compose.MapViewApplier
import app.main.MainEffect
import app.main.SelectLocationEvent
import lt.torvabex.presentation.core.map.MapViewModel
import app.map.handleMapUpdate
import app.nav.destinations.AuthBankAccountsScreen
import app.nav.destinations.AuthPaymentMethodsScreen
import app.nav.destinations.TransactionPaymentScreen
import app.nav.util.NavigationUtils.buildRoute
import app.nav.util.navigateTo
import app.ui.event.FollowLocationEvent
import app.ui.event.LocationEnabledEvent
import app.ui.event.ProgressEvent
import app.ui.event.RefreshEvent
import app.ui.event.SelectServiceEvent
import app.ui.event.SetCountryEvent
import app.util.drawableToBitmap
import coil.ComponentRegistry
import coil.EventListener
import coil.fetch.SourceResult
import coil.intercept.EngineInterceptor
import coil.intercept.RealInterceptorChain
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.request.SuccessResult
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import e0.Q0_2
import e0.R0_2
import e0.U_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.withLock
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.PublicVariableType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.service.TrackingService
import java.io.Serializable
import java.util.concurrent.CancellationException
import e0.*
import androidx.lifecycle.*

/**
 * Handler for side effects of the main activity.
 *
 * @property scaffoldState Sheet scaffold state of the main screen.
 * @property drawerState Navigation drawer state.
 * @property activity App main activity instance.
 * @property mapViewModel View model of the map screen.
 * @property navController Navigation controller.
 * @property mainViewModel View model of the main activity.
 */
internal class MainEffectHandler(
    private val scaffoldState: U_2,
    private val drawerState: DrawerState,
    private val activity: MainActivity?,
    private val mapViewModel: MapViewModel,
    private val navController: NavHostController?,
    private val mainViewModel: MainActivityViewModel?
) {

    // Dispatches on the effect type and finishes that branch's work before returning. It suspends
    // because the drawer open and close calls suspend. No branch returns a value. A missing
    // activity, nav controller or main view model is skipped silently rather than reported.
    suspend fun handleEffect(effect: MainEffect) {
        when (effect) {
            is MainEffect.ShowSheet -> scaffoldState.a.b()
            is MainEffect.OpenDrawer -> drawerState.open()
            is MainEffect.CloseDrawer -> drawerState.close()
            is MainEffect.ForceUpdate -> {
                if (activity != null) {
                    val uri = Uri.parse("market://details?id=" + activity.packageName)
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                }
            }
            is MainEffect.UpdateServices -> {
                // The services list is stored in the map state before the symbols are cleared. A
                // country event is sent only when a country came with the effect and an activity
                // exists.
                val (services, postFetchCountry) = effect
                if (activity != null) {
                    val mapHelper = activity.mapHelper
                    mapHelper.state.services = services
                    mapHelper.clearSymbols()
                }
                if (postFetchCountry != null && activity != null) {
                    activity.sendEvent(SetCountryEvent(postFetchCountry))
                }
            }
            is MainEffect.StartTracking -> {
                if (activity != null) {
                    val mapHelper = activity.mapHelper
                    // The speed threshold is read from the activity's public variables and handed
                    // to the service as the "max_speed" extra.
                    val maxSpeed = activity.getPublicVariable(PublicVariableType.STARTED_MOVING_SPEED)
                    // Storing the activity on the map helper matters later: StopTracking and the
                    // ShowLocation marker code read this field and do nothing while it is null.
                    mapHelper.activity = activity
                    val intent = Intent(activity, TrackingService::class.java)
                    intent.putExtra("max_speed", maxSpeed)
                    intent.action = "ACTION_START_SERVICE"
                    // The action string tells TrackingService to start. The same service class is
                    // later sent "ACTION_STOP_SERVICE" by StopTracking.
                    activity.startServiceCompat(intent)
                }
            }
            is MainEffect.StopTracking -> {
                if (activity != null) {
                    // Uses the activity stored by StartTracking, not the handler's own, so a stop
                    // without an earlier start sends no intent.
                    val trackingActivity = activity.mapHelper.activity
                    if (trackingActivity != null) {
                        val intent = Intent(trackingActivity, TrackingService::class.java)
                        intent.putExtra("max_speed", null as Serializable?)
                        intent.action = "ACTION_STOP_SERVICE"
                        trackingActivity.startServiceCompat(intent)
                    }
                }
            }
            is MainEffect.ShowLocation -> {
                val (coordinates, locationId) = effect
                if (activity != null) {
                    val mapHelper = activity.mapHelper
                    // Following is stopped before the camera moves to the requested coordinates.
                    // The follow-off state is then reported back through
                    // FollowLocationEvent(false).
                    mapHelper.stopFollowing()
                    val point = Point.fromLngLat(coordinates.longitude, coordinates.latitude)
                    mapHelper.moveCameraTo(point)
                    mapHelper.activity?.sendEvent(FollowLocationEvent(false))
                }
                if (activity != null) {
                    val mapHelper = activity.mapHelper
                    val markerActivity = mapHelper.activity
                    if (markerActivity != null) {
                        // Renders the marker drawable at 45 dp. A null bitmap means no marker is
                        // created, but the old manager has still been replaced.
                        val bitmap = drawableToBitmap(2131231237, markerActivity, Dp(45f))
                        // Removing the previous manager and creating a fresh one means each
                        // ShowLocation leaves at most the single marker it adds.
                        mapHelper.markerManager?.let { mapHelper.mapView?.annotations?.removeAnnotationManager(it) }
                        mapHelper.markerManager = mapHelper.mapView?.annotations?.createPointAnnotationManager()
                        if (bitmap != null) {
                            val options = PointAnnotationOptions()
                                .withPoint(Point.fromLngLat(coordinates.longitude, coordinates.latitude))
                                .withIconImage(bitmap)
                            mapHelper.markerManager?.create(options)
                        }
                    }
                }
                // The location is selected in the map view model even when there is no activity to
                // draw the marker.
                mapViewModel.onEvent(SelectLocationEvent(locationId, false))
            }
            MainEffect.RemoveMarker -> {
                if (activity != null) {
                    val mapHelper = activity.mapHelper
                    val markerManager = mapHelper.markerManager
                    if (markerManager != null) {
                        // Removing the whole annotation manager drops every marker it holds, not
                        // just the last one.
                        mapHelper.mapView?.annotations?.removeAnnotationManager(markerManager)
                    }
                }
            }
            MainEffect.OpenPostAuth -> {
                if (navController != null) {
                    // Opens the payment-methods screen with flags saying it comes after auth, from
                    // a service start, with no active service.
                    navigateTo(
                        navController,
                        buildRoute(
                            AuthPaymentMethodsScreen,
                            "postAuth" to true,
                            "isFromStartService" to true,
                            "hasActiveService" to false
                        )
                    )
                }
            }
            MainEffect.OpenBankAccounts -> {
                if (activity != null) {
                    // The bank id comes from the active payment in the current settings. Without
                    // one, or without a nav controller, nothing is opened.
                    val bankId = activity.settingsManager.settings?.activePayment?.bankId
                    if (bankId != null && navController != null) {
                        navigateTo(
                            navController,
                            buildRoute(AuthBankAccountsScreen, "bankId" to bankId, "bankCountryCode" to null)
                        )
                    }
                }
            }
            is MainEffect.OpenPayment -> {
                if (navController != null) {
                    // The five fields are passed on as route arguments; the transaction type goes
                    // as its enum name, or null when absent.
                    val (transactionId, transactionType, tenantId, customVehiclePriceId, externalParkingProvider) =
                        effect
                    navigateTo(
                        navController,
                        buildRoute(
                            TransactionPaymentScreen,
                            "transactionId" to transactionId,
                            "transactionType" to transactionType?.name,
                            "tenantId" to tenantId,
                            "customVehiclePriceId" to customVehiclePriceId,
                            "externalParkingProvider" to externalParkingProvider
                        )
                    )
                }
            }
            is MainEffect.SelectService -> {
                if (mainViewModel != null) {
                    val (service, firstFlag, secondFlag) = effect
                    // Forwards the service and both flags to the main view model, always with
                    // false as the second argument.
                    mainViewModel.onEvent(SelectServiceEvent(service, false, firstFlag, secondFlag))
                }
            }
            is MainEffect.LogPurchase -> {
                if (activity != null) {
                    val (services, prices, transactionId, contentId) = effect
                    // Builds one bundle per service with its id, category and position. A given
                    // contentId replaces the asset id for every item.
                    val items = ArrayList<Bundle>()
                    services?.forEachIndexed { index, service ->
                        val item = Bundle()
                        item.putString("item_id", contentId ?: service.assetId.toString())
                        item.putString("item_category", service.assetType.name)
                        val indexedItem = Bundle(item)
                        indexedItem.putLong("index", index.toLong())
                        items.add(indexedItem)
                    }
                    // The total price is divided by 100, so 1250 becomes 12.5; a missing price or
                    // total gives 0.0.
                    val value = prices?.totalPrice?.let { it.toDouble() / 100 } ?: 0.0
                    val purchase = Bundle()
                    purchase.putString("currency", prices?.currencyCode)
                    purchase.putString("transaction_id", transactionId)
                    purchase.putDouble("value", value)
                    purchase.putString("user_id", activity.settingsManager.settings?.userId)
                    purchase.putParcelableArrayList("items", items)
                    // One event is logged without parameters, then one per service. For two
                    // services with a total of 1250, both per-service events carry 12.5 as revenue
                    // and price with quantity 1.
                    activity.logEvent("ecommerce_purchase", null)
                    services?.forEach { service ->
                        val params = HashMap<String, Any>()
                        params["af_revenue"] = value
                        params["af_price"] = value
                        params["af_content_id"] = contentId ?: service.assetId.toString()
                        params["af_content_type"] = service.assetType.name
                        params["af_currency"] = prices?.currencyCode ?: ""
                        params["af_quantity"] = 1
                        params["af_order_id"] = transactionId
                        params["af_receipt_id"] = transactionId
                        params["user_id"] = activity.settingsManager.settings?.userId ?: ""
                        activity.logEvent("ecommerce_purchase", params)
                    }
                }
            }
            is MainEffect.RequestBackgroundLocation -> {
                if (activity != null) {
                    // The background location permission only exists from API 29. On older devices
                    // this effect does nothing.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // The requested flag is cleared before the permission launcher runs.
                        activity.locationPermissionState.isRequested = false
                        activity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
                    }
                }
            }
            is MainEffect.Refresh -> mainViewModel?.onEvent(RefreshEvent)
            is MainEffect.ShowProgress -> activity?.sendEvent(ProgressEvent(true))
            is MainEffect.EnableLocation -> activity?.sendEvent(LocationEnabledEvent(true))
            is MainEffect.UpdateState -> {
                // Updates only when the activity, its view model and the UI state flow all exist.
                val activityViewModel = activity?.viewModel
                if (activityViewModel != null) {
                    val message = effect.message
                    val uiState = activityViewModel.uiState
                    val savedStateHandle = activityViewModel.savedStateHandle
                    if (uiState != null) {
                        // The info message is set through copy, so all other UI state fields are
                        // kept. The new value is then handed with the key "safe_state" to the
                        // saved state handle.
                        uiState.value = uiState.value.copy(infoMessage = message)
                        savedStateHandle?.b(uiState.value, "safe_state")
                    }
                }
            }
            is MainEffect.AddVehicle -> {
                if (navController != null) {
                    // Navigate only while the current destination is at least created.
                    if (Build.VERSION.SDK_INT > 28) {
                        // RESUMED, STARTED and CREATED let navigation proceed. INITIALIZED,
                        // DESTROYED or no back stack entry at all end the call. On API 28 and
                        // lower the check is skipped entirely.
                        val state = navController.currentBackStackEntry?.lifecycle?.currentState
                        if (state != Lifecycle.State.RESUMED &&
                            state != Lifecycle.State.CREATED &&
                            state != Lifecycle.State.STARTED
                        ) {
                            return
                        }
                    }
                    val clearBackStack = false
                    // Navigates by the plain route string rather than a route built with
                    // buildRoute, so no arguments are attached.
                    navController.navigate("vehicle_add_screen") {
                        if (clearBackStack) {
                            popUpTo(navController.graph.id) { inclusive = true }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Decodes the fetched source of an image request.
 */
internal fun decodeBlock(
    interceptor: EngineInterceptor,
    fetchResult: Ref.ObjectRef<SourceResult>,
    components: Ref.ObjectRef<ComponentRegistry>,
    request: ImageRequest,
    mappedData: Any,
    options: Ref.ObjectRef<Options>,
    eventListener: EventListener
): suspend CoroutineScope.() -> EngineInterceptor.ExecuteResult = {
    interceptor.decode(
        fetchResult.element,
        components.element,
        request,
        mappedData,
        options.element,
        eventListener
    )
}

/**
 * Executes an image request, writes the result to the memory cache and wraps it into a [SuccessResult].
 */
internal fun executeBlock(
    interceptor: EngineInterceptor,
    request: ImageRequest,
    mappedData: Any,
    options: Options,
    eventListener: EventListener,
    cacheKey: MemoryCache.Key?,
    chain: RealInterceptorChain?
): suspend CoroutineScope.() -> SuccessResult = {
    val result = interceptor.execute(request, mappedData, options, eventListener)

    // Listen for memory pressure while the image loader is alive, shut down once it is gone.
    val callbacks = interceptor.systemCallbacks
    synchronized(callbacks) {
        // The loader is read inside the lock so that two requests finishing at once cannot both
        // register the callbacks.
        val imageLoader = callbacks.imageLoader.get()
        if (imageLoader != null) {
            // A null application marks callbacks that are not yet registered. Setting it before
            // registering keeps later requests from registering a second time.
            if (callbacks.application == null) {
                callbacks.application = imageLoader.context
                imageLoader.context.registerComponentCallbacks(callbacks)
            }
        } else {
            // With no image loader left, the callbacks are shut down instead of registered.
            callbacks.shutdown()
        }
    }

    var isCached = false
    if (request.memoryCachePolicy.writeEnabled) {
        // The result is cached only when the request's memory policy allows writes, a cache and
        // key both exist, and the drawable is backed by a bitmap.
        val memoryCache = interceptor.memoryCacheService.imageLoader.memoryCache
        if (memoryCache != null && cacheKey != null) {
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                val extras = LinkedHashMap<String, Any>()
                // The extras hold the sampled flag and, when known, the disk cache key, so a later
                // memory hit can report the same values as this fetch.
                extras["coil#is_sampled"] = result.isSampled
                val diskCacheKey = result.diskCacheKey
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                memoryCache[cacheKey] = MemoryCache.Value(bitmap, extras)
                // isCached decides whether SuccessResult carries the key: a vector drawable, for
                // example, leaves it null even though a key was given.
                isCached = true
            }
        }
    }

    SuccessResult(
        result.drawable,
        request,
        result.dataSource,
        if (isCached) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        chain != null && chain.isPlaceholderCached
    )
}

/**
 * Emits the system animator duration scale each time the observed setting changes.
 */
internal fun animationScaleFlowBlock(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: Channel<Unit>,
    context: Context
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // The observer is registered before the loop starts. Each element received from the
        // changes channel triggers exactly one read and emission, so nothing is emitted until the
        // first element arrives.
        val iterator = changes.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            // Reads the global animator duration scale, falling back to 1.0 when the setting is
            // absent.
            val scale = android.provider.Settings.Global.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0f
            )
            // Every read value is emitted, including repeats of the previous scale.
            emit(scale)
        }
    } finally {
        // Unregistering in finally covers both a closed channel and a cancelled collector.
        resolver.unregisterContentObserver(observer)
    }
}

/**
 * Keeps a composition of the map content alive until the coroutine is cancelled.
 */
internal fun mapCompositionBlock(
    mapView: MapView,
    parentComposition: CompositionContext,
    first: State<Any?>,
    second: State<Any?>,
    third: State<Any?>,
    fourth: State<Any?>
): suspend CoroutineScope.() -> Unit = {
    val composition = Composition(MapViewApplier(mapView), parentComposition)
    composition.setContent {
        // The four states are passed as State objects, so MapContent can observe their changes
        // without this composition being rebuilt.
        MapContent(first, second, third, fourth)
    }
    try {
        // Suspends until the surrounding coroutine is cancelled, keeping the composition attached
        // to the MapView for the coroutine's lifetime.
        awaitCancellation()
    } finally {
        // Disposal on cancellation releases the composition and whatever MapContent added through
        // the applier.
        composition.dispose()
    }
}

/**
 * Runs [block] exclusively, cancelling a running mutation of lower or equal priority.
 */
internal fun <R> mutateBlock(
    priority: MutatePriority,
    mutatorMutex: R0_2,
    block: suspend () -> R
): suspend CoroutineScope.() -> R = {
    val mutator = Q0_2(priority, coroutineContext[Job]!!)
    val currentMutator = mutatorMutex.a
    while (true) {
        // A new mutation is rejected when it compares lower than the running one. An equal or
        // higher one replaces it.
        val oldMutator = currentMutator.get()
        if (oldMutator != null && mutator.a.compareTo(oldMutator.a) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // compareAndSet fails if another caller swapped in its own mutation after the read. The
        // loop then re-reads and compares priority again.
        if (currentMutator.compareAndSet(oldMutator, mutator)) {
            // The displaced mutation's job is cancelled, but it may still hold the lock. The new
            // block therefore waits for that lock before running.
            oldMutator?.b?.cancel()
            break
        }
    }
    mutatorMutex.b.withLock {
        try {
            // The lock makes blocks run one at a time, even while a cancelled earlier block is
            // unwinding.
            block()
        } finally {
            // Clears the slot only if it still holds this mutation. The loop stops once cleared or
            // once another mutation has replaced it.
            while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
            }
        }
    }
}

/**
 * Emits the result of [block] and re-emits it whenever a snapshot state it read changes to a new value.
 */
internal fun <T> snapshotFlowBlock(block: () -> T): suspend FlowCollector<T>.() -> Unit = {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
    val unregisterApplyObserver = Snapshot.registerApplyObserver { changed, _ ->
        appliedChanges.trySend(changed)
    }
    try {
        // The first value is computed in a read-only snapshot whose observer records every state
        // object the block reads. The apply observer was registered beforehand, so no change made
        // after that point is missed.
        var lastValue = Snapshot.takeSnapshot(readObserver).run {
            try {
                enter(block)
            } finally {
                dispose()
            }
        }
        emit(lastValue)

        // Suspends until at least one set of changed objects is applied; the unlimited channel
        // means trySend from the apply observer never fails for capacity.
        while (true) {
            var found = false
            var changedObjects = appliedChanges.receive()

            // Drain all pending changes before re-reading the value.
            while (true) {
                // found becomes true if any recorded read is among the changed objects of any
                // drained batch.
                found = found || readSet.any { it in changedObjects }
                changedObjects = appliedChanges.tryReceive().getOrNull() ?: break
            }

            if (found) {
                // Clearing the read set before the re-read keeps only the states the block reads
                // now, dropping ones it no longer touches.
                readSet.clear()
                val newValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                // Equal results are not re-emitted: if a read state goes from 1 to 2 but the block
                // still returns the same value, nothing is sent.
                if (newValue != lastValue) {
                    lastValue = newValue
                    emit(newValue)
                }
            }
        }
    } finally {
        // The apply observer is removed when the collector is cancelled or emit throws.
        unregisterApplyObserver.dispose()
    }
}

/**
 * Collects the map updates of the main activity view model, restarting the handling on each new update.
 */
internal fun collectMapUpdatesBlock(
    viewModel: MainActivityViewModel?,
    mapViewModel: MapViewModel,
    route: String,
    activity: MainActivity,
    settings: Settings,
    mapState: MapState,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = {
    val mapUpdates = viewModel?.mapUpdates
    if (mapUpdates != null) {
        // collectLatest cancels the handling of an update when a newer one arrives. A null view
        // model or flow makes the lambda return at once.
        mapUpdates.collectLatest { update ->
            handleMapUpdate(update, mapViewModel, route, activity, settings, mapState, navController)
        }
    }
}
