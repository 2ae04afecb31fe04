/*
 * Packs many unrelated suspend bodies into one function object: the constructor stores up to three
 * references and a kind number, and invoke branches on kind, casts the references to the types
 * that branch expects and runs that body. Bodies that consume an argument (a scope, collector,
 * producer, drag input or pair) get it through invoke's parameter, while the rest work only from
 * the stored references. The bodies cover gesture and animation loops, map camera and geofencing
 * updates, data store reads and updates, work and network constraint handling, view model event
 * collection and a once-a-second notification progress loop. Because ref1 and ref2 are var, a
 * caller may reassign them between calls, and each invoke reads their values at that moment. A
 * reference whose class does not match its branch's cast fails only when that branch runs.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalFoundationApi::class)

package app.coroutines3

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.ui.event.ShowLoadingEvent as LoadingAction
import app.anim.AnimationTarget
import app.anim.ConstraintTracker
import app.callbacks.RequestCallback
import app.camera.MappingFlow
import app.cleanup.NetworkUnregister
import app.collections.ActiveSet
import app.compose.StateReader
import app.compass.BearingChange
import app.compass.CompassHolder
import app.datastore.StoreImpl
import app.datastore.SwitchedBlock
import app.drag.DragAbort
import app.drag.DragHandle
import app.drag.DragInput
import app.drag.DragOwner
import app.drag.handle
import app.phone.verify.PhoneNumberDvOneEnterViewModel as EventsViewModel
import app.executor.TaskExecutor
import app.flow.ForwardingCollector
import app.foreground.ForegroundNotifier
import app.foregroundwork.ForegroundBlock
import app.future.FutureCompleter
import app.geofence.ConsentCallback
import app.geofence.MapHolder
import app.geoplugin.GeofencingMapPlugin
import app.gestures.GestureHandler
import app.gestures.SwitchedCollector
import app.handlers.EventHandler
import app.handles.OwnerHandle
import app.input.PointerScope
import app.interaction.*
import app.interaction.InteractionHandle
import app.layout.Nodes
import app.nav.destinations.BaseViewModel as ExceptionLogger
import app.logrequest.LogRequest
import app.mainevents.MainEventHandler
import app.mapcallbacks.MapCallback
import app.mapstate.MapStateHolder
import app.motion.MotionHost
import app.motion.MotionJob
import app.motion.*
import app.nav.Navigator
import app.navigation.NavigationViewModel
import app.navigation.events
import app.network.ConstraintListener
import app.network.ConstraintStatus
import app.network.NetworkController
import app.network.NetworkTags
import app.network.SharedDefaultCallback
import app.pointer.PointerHandlerBlock
import app.progress.CompletionMarker
import app.retry.execute
import app.emailedit.EmailEditViewModel as RouteViewModel
import app.runnables.RunAction
import app.country.WorkAwaiter
import app.runner.WorkRunner
import app.runtime.FrameClock
import app.runtime.FrameLoop
import app.runtime.StateCollector
import app.image.ImageLoaderImpl as SessionOwner
import app.image.ImageLoadRequest as SessionTask
import app.image.ExecuteRequestBlock
import terms.TermsViewModel
import app.state.StateForwarder
import app.ui.ScreenHost
import app.work.*
import app.workapi.*
import logging.WorkLogger
import app.workapi.WorkUnit
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.c
import com.google.android.gms.internal.measurement.z1_2
import com.mapbox.common.geofencing.GeofencingError
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.endsWith
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.model.LoggingProperties
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.LogExceptionType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.service.LiveNotificationService

/**
 * Suspend bodies that share one class; [kind] picks the body that [invoke] runs.
 * Bodies that take an argument get it as [invoke]'s parameter, the others read [ref1].
 */
class SwitchedSuspendLambda(
    var ref1: Any?,
    var ref2: Any?,
    val ref3: Any?,
    val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves ref1 null, so it suits only kinds whose body ignores ref1 or tolerates null there,
     * unless ref1 is assigned before invoke.
     */
    constructor(ref2: Any?, ref3: Any?, kind: Int) : this(null, ref2, ref3, kind)

    /**
     * Kind 12: the store sits in ref3, and invoke's argument must be the FlowCollector that
     * receives the store's data.
     */
    constructor(store: StoreImpl) : this(null, null, store, 12)

    /**
     * Kind 13: the store goes in ref2 and the transform in ref3, which is the order the kind 13
     * branch casts them in.
     */
    constructor(store: StoreImpl, transform: suspend (Any?) -> Any?) : this(null, store, transform, 13)

    /**
     * Kind 4: value is kept in ref1 and later handed to block; after block returns, scope is
     * cancelled.
     */
    constructor(block: suspend (Any?) -> Any?, value: Any?, scope: CoroutineScope) : this(value, block, scope, 4)

    /**
     * Kind 17: block runs with the scope passed to invoke, and its outcome is reported to
     * completer.
     */
    constructor(block: suspend (CoroutineScope) -> Any?, completer: FutureCompleter) : this(null, block, completer, 17)

    /**
     * Returns Unit for most kinds; kinds 11, 13, 14, 18, 22 and 23, plus the fallback branch,
     * return whatever their last call yields.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as PointerScope
                // The handle wraps the owner of the layout node that the pointer scope belongs to;
                // ref2 must be a ValueHolder and ref3 a GestureHandler.
                val handle = OwnerHandle(Nodes.nodeOf(scope).owner)
                z1_2.n(scope, PointerHandlerBlock(ref2 as ValueHolder, handle, ref3 as GestureHandler, null))
                Unit
            }
            1 -> {
                val scope = p1 as CoroutineScope
                // snapshotFlow re-reads the state whenever it changes in a snapshot and emits only
                // values that differ, so this collect does not end by itself and runs until the
                // scope is cancelled.
                snapshotFlow(StateReader(ref2 as State<*>, 1))
                    .collect(SwitchedCollector(ref3 as Animatable<*, *>, 1, scope))
                Unit
            }
            2 -> {
                // A missing plugin under the id in ref2 ends the body at once, without reading the
                // consent state.
                val plugin = (ref1 as MapHolder).mapView.getPlugin<GeofencingMapPlugin>(ref2 as String)
                    ?: return Unit
                val consent = ref3 as MutableState<*>
                // Suspends until ConsentCallback resumes the continuation; the resumed value is
                // cast to GeofencingError?, and only a non-null error is logged, so a failed
                // consent never throws from here.
                val error = suspendCancellableCoroutine<Any?> { cont ->
                    plugin.controller().geofencing.setUserConsent(consent.value as Boolean, ConsentCallback(cont))
                } as GeofencingError?
                if (error != null) {
                    MapboxLogger.logW("GeofencingConsent", "Unable to set user consent: " + error.type)
                }
                Unit
            }
            3 -> {
                // The flag is shared with CompletionMarker, which sets it when the progress flow's
                // collection ends.
                val completed = Ref.BooleanRef()
                val channel = (ref3 as F1_2).c as Channel<Any?>
                // consumeAsFlow lets the channel be collected just once, and onCompletion runs
                // however that collection ends, which is how the check below learns whether the
                // block collected it.
                val progress = channel.consumeAsFlow().onCompletion(CompletionMarker(completed, null))
                (ref2 as suspend (Flow<Any?>) -> Any?).invoke(progress)
                // A block that returns without collecting the progress flow leaves the flag false
                // and gets this exception.
                if (!completed.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                Unit
            }
            // If the block throws, the cancel below is skipped and the scope in ref3 stays active.
            4 -> {
                (ref2 as suspend (Any?) -> Any?).invoke(ref1)
                (ref3 as CoroutineScope).cancel(DragAbort())
                Unit
            }
            5 -> {
                val scope = p1 as CoroutineScope
                // One holder lives across all emissions of the snapshot flow, so
                // ForwardingCollector can keep a value from one emission to the next.
                val latest = Ref.ObjectRef<Any?>()
                snapshotFlow(ref2 as () -> Any?)
                    .collect(ForwardingCollector(latest, scope, ref3 as suspend (Any?) -> Any?, 3))
                Unit
            }
            6 -> {
                val input = p1 as DragInput
                (ref2 as suspend (DragHandle, DragInput) -> Any?).invoke((ref3 as DragOwner).handle, input)
                Unit
            }
            7 -> {
                // The argument must be a Pair whose first element is a DragInput; the second
                // element is passed on unchanged and may be null.
                val pair = p1 as Pair<*, *>
                val input = pair.first as DragInput
                val extra = pair.second
                (ref2 as suspend (DragHandle, DragInput, Any?) -> Any?)
                    .invoke((ref3 as DragOwner).handle, input, extra)
                Unit
            }
            8 -> {
                (ref1 as Animatable<Float, *>).animateTo(1.0f, ref2 as AnimationSpec<Float>)
                (ref3 as () -> Any?).invoke()
                Unit
            }
            9 -> {
                val bearing = ref2 as MutableState<Float>
                val compass = ref1 as CompassHolder
                // The state gets a value before any camera event arrives; a camera bearing of 90
                // degrees stores -90f.
                bearing.value = -compass.mapView.getMapboxMap().cameraState.bearing.toFloat()
                val cameraChangedCoalescedEvents = compass.mapView.getMapboxMap().cameraChangedCoalescedEvents
                // Coalesced camera events are mapped, repeats judged equal by BearingChange are
                // dropped, and each remaining value goes to the collector holding the compass and
                // both float states.
                MappingFlow(cameraChangedCoalescedEvents, 1)
                    .distinctUntilChanged(BearingChange.INSTANCE)
                    .collect(ForwardingCollector(compass, bearing, ref3 as MutableState<Float>))
                Unit
            }
            10 -> {
                val handle = ref3 as InteractionHandle
                val active: ActiveSet = (ref2 as MotionHost).active
                // The finally block removes the handle from the host's active set whether the job
                // completes, throws or is cancelled.
                try {
                    (ref1 as MotionJob).run()
                } finally {
                    active.remove(handle)
                }
                Unit
            }
            11 -> {
                val scope = p1 as CoroutineScope
                (ref2 as InteractionEvents).events
                    .collect(SwitchedCollector(ref3 as AnimationTarget, 2, scope))
            }
            12 -> {
                val store = ref3 as StoreImpl
                val collector = p1 as FlowCollector<Any?>
                // The current data is emitted first and then each update that follows; a failed
                // read throws, and a closed store ends the flow.
                collector.emitAll(store.data)
                Unit
            }
            13 -> {
                val store = ref2 as StoreImpl
                // The caller suspends until the transform's result is written, and the transform
                // sees the data current when it runs.
                store.updateData(ref3 as suspend (Any?) -> Any?)
            }
            // Delegates entirely to the frame loop, passing the scope from invoke and the clock
            // from ref3, and returns its result.
            14 -> (ref2 as FrameLoop).invoke(p1 as CoroutineScope, ref3 as FrameClock)
            15 -> {
                val flow = ref3 as Flow<Any?>
                val context = ref2 as CoroutineContext
                val producer = p1 as ProduceStateScope<Any?>
                // Only the EmptyCoroutineContext object itself skips the switch; any other context
                // runs the collection through withContext and SwitchedBlock.
                if (context == EmptyCoroutineContext) {
                    flow.collect(StateCollector(producer, 0))
                } else {
                    withContext(context, SwitchedBlock(flow, producer, null, 1))
                }
                Unit
            }
            16 -> {
                (ref1 as EventsViewModel?)?.eventFlow
                    ?.collectLatest(EventHandler(ref2 as ScreenHost, ref3 as Navigator, null, 15))
                Unit
            }
            17 -> {
                val completer = ref3 as FutureCompleter
                val scope = p1 as CoroutineScope
                try {
                    // The completer receives the block's value only if the block returns normally.
                    val value = (ref2 as suspend (CoroutineScope) -> Any?).invoke(scope)
                    completer.set(value)
                } catch (e: CancellationException) {
                    // Marks the completer cancelled and drops its references once the future is cancelled.
                    // Cancellation is caught before the general Throwable branch, so a cancelled
                    // block cancels the future instead of completing it with an exception. The
                    // references are cleared only when the future's own cancel call succeeds.
                    completer.setCancelled()
                } catch (e: Throwable) {
                    // Any other throwable, Errors included, is stored in the completer, so invoke
                    // itself returns Unit instead of rethrowing.
                    completer.setException(e)
                }
                Unit
            }
            18 -> {
                val worker = ref2 as WorkUnit
                val runner = ref1 as WorkRunner
                val spec: WorkSpecRecord = runner.spec
                val context = runner.context
                val notifier = ref3 as ForegroundNotifier
                val taskExecutor: TaskExecutor = runner.taskExecutor
                // Below API 31 the foreground step runs on the main thread first.
                if (spec.needsForeground && Build.VERSION.SDK_INT < 31) {
                    withContext(
                        taskExecutor.mainThreadExecutor.asCoroutineDispatcher(),
                        ForegroundBlock(worker, spec, notifier, context, null, 23)
                    )
                }
                WorkLogger.get().debug(WorkAwaiter.TAG, "Starting work for " + spec.name)
                val future = worker.startWork()
                // Whatever WorkAwaiter.awaitWork returns for the started future becomes invoke's
                // result.
                WorkAwaiter.awaitWork(future, worker)
            }
            19 -> {
                val producer = p1 as ProducerScope<Any?>
                val request = (ref2 as ConstraintSet).requiredNetworkRequest()
                // Without a required network request, the producer's channel is closed at once and
                // no callback is registered.
                if (request == null) {
                    producer.close()
                    return Unit
                }
                val controller = ref3 as NetworkController
                // The timeout job runs in the producer's scope, and onState keeps a reference to
                // it along with the producer.
                val timeoutJob = producer.launch(block = SwitchedBlock(controller, producer, null, 5))
                val onState = StateForwarder(timeoutJob, 27, producer)
                val unregister: NetworkUnregister
                if (Build.VERSION.SDK_INT >= 30) {
                    val callback = SharedDefaultCallback
                    val connManager = controller.connManager
                    // Checking for emptiness and adding the entry under one lock keeps two
                    // registrations from both seeing an empty map; the first request registers the
                    // callback, and a second only adds its entry.
                    synchronized(SharedDefaultCallback.lock) {
                        val requests = SharedDefaultCallback.requests
                        val empty = requests.isEmpty()
                        requests.put(onState, request)
                        // One default callback is shared by all requests.
                        if (empty) {
                            WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register shared callback")
                            connManager.registerDefaultNetworkCallback(callback)
                        }
                    }
                    // The unregister action is keyed by onState, so it can remove just this
                    // request's entry from the shared map.
                    unregister = NetworkUnregister(onState, connManager, callback, 16)
                } else {
                    val connManager = controller.connManager
                    val callback = RequestCallback(onState)
                    val registered = Ref.BooleanRef()
                    try {
                        WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                        connManager.registerNetworkCallback(request, callback)
                        registered.element = true
                    } catch (e: RuntimeException) {
                        val name = e.javaClass.name
                        if (!name.endsWith("TooManyRequestsException", false)) {
                            throw e
                        }
                        WorkLogger.get().error(NetworkTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
                        // Status 7 is reported through onState, and the registered flag stays
                        // false.
                        onState.invoke(ConstraintStatus(7))
                    }
                    // The unregister action gets the registered flag, so it can tell whether the
                    // callback was ever added.
                    unregister = NetworkUnregister(registered, connManager, callback, 15)
                }
                // awaitClose suspends until the channel is closed or the producer is cancelled,
                // then runs the unregister action for whichever path registered above.
                producer.awaitClose(RunAction(2, unregister))
                Unit
            }
            20 -> {
                val spec = ref2 as WorkSpecRecord
                (ref1 as ConstraintTracker).track(spec)
                    .collect(SwitchedCollector(ref3 as ConstraintListener, 4, spec))
                Unit
            }
            21 -> {
                (ref1 as NavigationViewModel?)?.events
                    ?.collectLatest(MainEventHandler(ref2 as Navigator, ref3 as MainActivity, null, 4))
                Unit
            }
            22 -> {
                val model = ref1 as MapStateHolder
                // The collect result is returned; both map callbacks and the holder itself go to
                // the collector for each state value.
                model.state.collect(ForwardingCollector(ref2 as MapCallback, ref3 as MapCallback, model, 6))
            }
            23 -> {
                val channel = ref2 as SendChannel<Any?>
                val element = ref3
                // send suspends until the element is accepted; any throwable it raises becomes a
                // closed result that carries it, instead of leaving invoke.
                val result = runCatching { channel.send(element) }
                if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            24 -> {
                val activity = ref1 as MainActivity?
                activity?.sendEvent(LoadingAction(true))
                (ref2 as TermsViewModel?)?.events
                    ?.collectLatest(EventHandler(ref3 as Settings, activity, null))
                Unit
            }
            25 -> {
                val scope = p1 as CoroutineScope
                val collector = ref2 as FlowCollector<Any?>
                // produceImpl starts the producer in the given scope, and emitAll forwards every
                // element until that channel closes.
                collector.emitAll((ref3 as ChannelFlow<Any?>).produceImpl(scope))
                Unit
            }
            26 -> {
                val logger = ref1 as ExceptionLogger
                try {
                    // Only Exception subclasses are swallowed here; an Error thrown by the request
                    // still leaves invoke.
                    logger.apiHelper.execute(LogRequest(ref2 as LogExceptionType, logger, ref3 as LoggingProperties, null, 10))
                } catch (e: Exception) {
                    // Failures while reporting are ignored.
                }
                Unit
            }
            27 -> {
                (ref1 as RouteViewModel?)?.events
                    ?.collectLatest(EventHandler(ref2 as Navigator, ref3 as String, null, 17))
                Unit
            }
            28 -> {
                val running = ref1 as Ref.BooleanRef
                val service = ref2 as LiveNotificationService
                // Updates the elapsed time and progress once a second while running.
                while (running.element) {
                    val hasExpiry = service.activeService?.expiresAt != null
                    if (hasExpiry) {
                        val progress = service.progress
                        if (progress != null && progress >= 1.0f) {
                            // Clearing the flag does not end the current pass: elapsed time and
                            // progress are still updated and the delay still runs before the loop
                            // exits.
                            running.element = false
                        }
                    }
                    val startedAtDate = ref3 as Date
                    // Milliseconds since the start date in ref3; a negative difference becomes 0,
                    // and 90,500 ms gives 90 seconds.
                    val elapsed = Date().time - startedAtDate.time
                    service.elapsedSeconds = if (elapsed > 0L) elapsed / 1000 else 0L
                    val expiresAt = service.activeService?.expiresAt?.time ?: 0L
                    val startedAt = service.activeService?.startedAt?.time ?: 0L
                    // With an expiry 600,000 ms after the service's start, totalSeconds is 600,
                    // and 90 elapsed seconds give a fraction of 0.15.
                    val total = expiresAt - startedAt
                    val totalSeconds = if (total > 0L) total / 1000 else 0L
                    val fraction = if (hasExpiry) {
                        (service.elapsedSeconds.toDouble() / totalSeconds).toFloat()
                    } else {
                        0.0f
                    }
                    service.progress = fraction
                    // The fraction is not clamped: 660 of 600 seconds stores 1.1 as progress while
                    // elapsedSeconds is set to 600, and the next pass clears the running flag.
                    if (fraction >= 1.0f) {
                        service.elapsedSeconds = totalSeconds
                    }
                    delay(1000L)
                }
                Unit
            }
            else -> {
                // Reached by any kind not matched above, including negative numbers;
                // Dispatchers.Main.immediate runs the request without re-dispatching when already
                // on the main thread, and await returns its result or rethrows its failure.
                val scope = p1 as CoroutineScope
                scope.async(
                    Dispatchers.Main.immediate,
                    block = ExecuteRequestBlock(ref3 as SessionTask, ref2 as SessionOwner, null, 29)
                ).await()
            }
        }
    }
}
