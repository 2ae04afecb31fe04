/*
 * Packs eleven unrelated suspend jobs behind one suspend (CoroutineScope) -> Any? function, so any
 * of them can be handed to a coroutine launcher as a block. Each secondary constructor stores only
 * the fields its job needs and passes a kind number to the private constructor. invoke then
 * dispatches on that number to one private run method. Most fields are lateinit or nullable
 * because an instance fills only its own subset, so a run method must never read fields of another
 * kind. The jobs cover a per-second countdown, car-screen service sync, effect collection,
 * mutex-guarded mutations, a gesture loop, a recomposer run and a delegated worker wrapper.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.actions

import android.content.Context
import android.view.View
import app.motion.MutationInterruptedException
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.await
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.ListenableWorker
import androidx.work.Logger
import app.background.tasks.MainActivityViewModel as StateEffectHandler
import app.coroutines.*
import app.auto.AutoFlowJob
import app.coroutines.NearbyServicesViewModel as AutoScreen
import app.auto.AutoScreenJob
import app.auto.navigation.ScreenStack
import app.background.tasks.MainActivityViewModel as EffectSource
import app.effects.main.MainEffectCollector
import app.effects.state.StateEffectCollector
import app.functions.PressHandler
import app.gestures.GestureLoop
import app.gestures.PressScope
import app.input.PointerScope
import app.locale.LanguageMatcher
import app.mapping.EntityMapper
import app.material.MaterialMutation
import app.material.MaterialMutex
import app.material.MutationPriority
import app.motion.ConstraintMonitor
import app.motion.MotionMutation
import app.motion.MotionMutex
import app.motion.MotionPriority
import app.motion.MotionValue
import androidx.navigation.NavController as AppNavigator
import app.platform.AnimationScale
import app.platform.DurationScale
import app.platform.RecomposerLifecycleObserver
import app.prefs.PreferenceReader
import app.recompose.RecomposeBlock
import app.runtime.FrameClocks
import app.runtime.RecomposeEngine
import app.runtime.RecomposeLoop
import app.tasks.LaunchedTask
import app.ui.event.SettingsFetched
import androidx.compose.material3.SnackbarHostState as MessageHost
import androidx.compose.material3.BottomSheetScaffoldState as PanelState
import app.ui.support.AppHelper
import app.nav.util.ServiceMapper.toMinimal
import app.work.WorkDescription
import app.work.delegate.DelegateStoppedException
import app.work.delegate.DelegateWorkerTags
import com.google.android.gms.internal.measurement.z1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import app.runtime.*
import services.serviceRepository

/**
 * kind is fixed at construction and selects the branch in invoke; values 0 to 9 have their own
 * branch, and every other value, including the 10 passed by the last constructor, runs
 * runStateEffects.
 */
class ParkingTask private constructor(
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Used only by kind 0; when null, runFreePickup returns Unit at once without touching the two
     * states below.
     */
    private var activeService: ActiveService? = null
    /**
     * Written by runFreePickup once the free pickup cutoff has passed, or when the remaining time
     * converts to zero or less.
     */
    private lateinit var overtimeText: MutableState<String>
    private lateinit var remainingSeconds: MutableLongState

    /**
     * Kind 1 only; provides the current settings, the app container and the selectedService that
     * runServiceSync rewrites.
     */
    private lateinit var screen: AutoScreen
    /**
     * Compared against ActiveServiceScreen so that a car screen opened from an active-service
     * screen does not push another service screen.
     */
    private var previousScreen: AutoScreen? = null

    /**
     * Shared by kinds 2 and 10; a null source, or a source whose effects are null, makes both jobs
     * return Unit without collecting.
     */
    private var effectSource: EffectSource? = null
    private lateinit var messageHost: MessageHost
    private lateinit var panelState: PanelState
    private lateinit var activity: MainActivity
    private lateinit var navigator: AppNavigator
    private lateinit var stateEffectHandler: StateEffectHandler
    /**
     * Kind 10 only; passed to StateEffectCollector as is, so it may be null.
     */
    private var settings: Settings? = null
    private lateinit var context: Context
    private lateinit var mapState: MapState

    /**
     * Kind 3 reads this channel until it is closed; the three fields below are passed unchanged to
     * each launched LaunchedTask.
     */
    private lateinit var channel: Channel<Any?>
    private lateinit var motionValue: MotionValue
    private lateinit var currentState: MutableState<*>
    private lateinit var targetState: MutableState<*>

    /**
     * Kinds 4 and 5 share block; it runs while the matching mutex is held, and its result becomes
     * the result of invoke.
     */
    private lateinit var motionMutex: MotionMutex
    private lateinit var materialMutex: MaterialMutex
    private lateinit var block: suspend () -> Any?

    private lateinit var pointerScope: PointerScope
    /**
     * Kind 6 hands these four callbacks to one GestureLoop together with the caller's scope.
     */
    private lateinit var onPress: PressHandler
    private lateinit var onDoubleTap: Function1<*, *>
    private lateinit var onLongPress: Function1<*, *>
    private lateinit var onTap: Function1<*, *>

    /**
     * Kind 8 reads the element once at start; a null element means no animation-scale tracking is
     * launched.
     */
    private lateinit var durationScaleRef: Ref.ObjectRef<DurationScale?>
    private lateinit var engine: RecomposeEngine
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var observer: RecomposerLifecycleObserver
    private lateinit var view: View

    /**
     * Kind 9: the worker whose startWork future is awaited, plus the monitor inputs for the
     * constraint task launched beside it.
     */
    private lateinit var delegate: ListenableWorker
    private lateinit var constraintMonitor: ConstraintMonitor
    private lateinit var workDescription: WorkDescription

    /**
     * Kind 0: the countdown for a service's free pickup window.
     */
    constructor(
        service: ActiveService?,
        overtimeText: MutableState<String>,
        remainingSeconds: MutableLongState,
    ) : this(0) {
        this.activeService = service
        this.overtimeText = overtimeText
        this.remainingSeconds = remainingSeconds
    }

    /**
     * Kind 1: sync of the car screen with the vehicle's active parking zone.
     */
    constructor(screen: AutoScreen, previousScreen: AutoScreen?) : this(1) {
        this.screen = screen
        this.previousScreen = previousScreen
    }

    /**
     * Kind 2: collects main effects and routes them through MainEffectCollector.
     */
    constructor(
        effectSource: EffectSource?,
        messageHost: MessageHost,
        panelState: PanelState,
        activity: MainActivity,
        navigator: AppNavigator,
        stateEffectHandler: StateEffectHandler,
    ) : this(2) {
        this.effectSource = effectSource
        this.messageHost = messageHost
        this.panelState = panelState
        this.activity = activity
        this.navigator = navigator
        this.stateEffectHandler = stateEffectHandler
    }

    constructor(
        channel: Channel<Any?>,
        motionValue: MotionValue,
        currentState: MutableState<*>,
        targetState: MutableState<*>,
    ) : this(3) {
        this.channel = channel
        this.motionValue = motionValue
        this.currentState = currentState
        this.targetState = targetState
    }

    /**
     * Kind 4: runs block under the motion mutex after taking its mutation slot.
     */
    constructor(motionMutex: MotionMutex, block: suspend () -> Any?) : this(4) {
        this.motionMutex = motionMutex
        this.block = block
    }

    constructor(materialMutex: MaterialMutex, block: suspend () -> Any?) : this(5) {
        this.materialMutex = materialMutex
        this.block = block
    }

    constructor(
        pointerScope: PointerScope,
        onPress: PressHandler,
        onDoubleTap: Function1<*, *>,
        onLongPress: Function1<*, *>,
        onTap: Function1<*, *>,
    ) : this(6) {
        this.pointerScope = pointerScope
        this.onPress = onPress
        this.onDoubleTap = onDoubleTap
        this.onLongPress = onLongPress
        this.onTap = onTap
    }

    /**
     * Kind 7 reuses the stateEffectHandler field that kind 2 also sets, but needs nothing else.
     */
    constructor(stateEffectHandler: StateEffectHandler) : this(7) {
        this.stateEffectHandler = stateEffectHandler
    }

    constructor(
        durationScaleRef: Ref.ObjectRef<DurationScale?>,
        engine: RecomposeEngine,
        lifecycleOwner: LifecycleOwner,
        observer: RecomposerLifecycleObserver,
        view: View,
    ) : this(8) {
        this.durationScaleRef = durationScaleRef
        this.engine = engine
        this.lifecycleOwner = lifecycleOwner
        this.observer = observer
        this.view = view
    }

    constructor(
        delegate: ListenableWorker,
        constraintMonitor: ConstraintMonitor,
        workDescription: WorkDescription,
    ) : this(9) {
        this.delegate = delegate
        this.constraintMonitor = constraintMonitor
        this.workDescription = workDescription
    }

    /**
     * Kind 10: collects effects through StateEffectCollector.
     */
    constructor(
        effectSource: EffectSource?,
        settings: Settings?,
        context: Context,
        activity: MainActivity,
        navigator: AppNavigator,
        mapState: MapState,
    ) : this(10) {
        this.effectSource = effectSource
        this.settings = settings
        this.context = context
        this.activity = activity
        this.navigator = navigator
        this.mapState = mapState
    }

    /**
     * scope is used only by kinds that launch child coroutines or need the caller's Job; kinds 0,
     * 1, 2, 7 and 10 ignore it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> runFreePickup()
            1 -> runServiceSync()
            2 -> runMainEffects()
            3 -> runActions(scope)
            4 -> runMotionMutation(scope)
            5 -> runMaterialMutation(scope)
            6 -> runGestures(scope)
            7 -> runLoadSettings()
            8 -> runRecomposer(scope)
            9 -> runDelegated(scope)
            else -> runStateEffects()
        }

    /**
     * Loops until the coroutine is cancelled; returns Unit at once if there is no service or no
     * freePickupUntil.
     */
    private suspend fun runFreePickup(): Any? {
        val service = activeService ?: return Unit
        val cutoff = service.freePickupUntil ?: return Unit
        while (true) {
            // Past the cutoff, overtimeText shows the elapsed overtime; with the cutoff 90 000 ms
            // ahead, remainingSeconds instead gets millisToSeconds(90 000).
            if (Date().time > cutoff.time) {
                overtimeText.value = AppHelper.formatDuration(AppHelper.millisToSeconds(Date().time - cutoff.time))
            } else {
                remainingSeconds.longValue = AppHelper.millisToSeconds(cutoff.time - Date().time)
                // Catches a remainder that converts to zero or less before the cutoff passes, so
                // the overtime text is set on this same tick.
                if (remainingSeconds.longValue <= 0L) {
                    overtimeText.value = AppHelper.formatDuration(AppHelper.millisToSeconds(Date().time - cutoff.time))
                }
            }
            // One tick per second; delay is the suspension point where cancellation ends the loop.
            delay(1000L)
        }
    }

    /**
     * Returns Unit early when settings, an active vehicle or its licence plate is missing.
     */
    private suspend fun runServiceSync(): Any? {
        val settings = screen.settings.value ?: return Unit
        val activeVehicle = settings.activeVehicle ?: return Unit
        val plate = activeVehicle.licencePlate ?: return Unit
        val previous = previousScreen
        // The first active zone whose plate matches the vehicle is taken; with no match,
        // latestActive is null and selectedService keeps its old value.
        val latestActive = screen.appContainer().parkingRepository.fetchActiveParkingZones()
            .firstOrNull { it.numberPlate == plate }
        val compositeId = latestActive?.compositeId
        if (compositeId != null) {
            val updated = screen.appContainer().serviceRepository.observeServices(compositeId).first()
            screen.selectedService = updated?.let { EntityMapper.toDomain(it).toMinimal() }
        }

        // Opens a service screen only when neither the top screen nor the previous screen is an
        // active-service screen and the vehicle has an active zone.
        if (screen.appContainer().screenManager.top !is ActiveServiceScreen &&
            previous !is ActiveServiceScreen &&
            latestActive != null
        ) {
            val selected = screen.selectedService
            if (selected != null) {
                screen.appContainer().navigator.setContent(ServiceViewModel(selected), false)
            }
        } else {
            // Also reached when an active-service screen is on top; if the top screen is something
            // else, nothing happens.
            val active = screen.appContainer().screenManager.top as? ActiveServiceScreen
            if (active != null) {
                // Parking has ended, so updates stop, the screen's lifecycle scope is cancelled
                // and the screen is popped.
                if (latestActive == null) {
                    active.viewModel.stopUpdates()
                    active.lifecycleScope.cancel(null)
                    ScreenStack.pop(active.viewModel.appContainer().screenManager)
                } else {
                    val tracked = (active.viewModel as ServiceViewModel).activeService
                    // A tracked service with a different id means another parking replaced it, so
                    // tracking stops; otherwise the screen takes the fresh service and relaunches
                    // its job.
                    if (tracked != null && tracked.id != latestActive.id) {
                        active.viewModel.stopTracking()
                    } else {
                        (active.viewModel as ServiceViewModel).activeService = latestActive
                        active.lifecycleScope.launch(block = AutoScreenJob(active, 0))
                    }
                }
            }
        }
        return Unit
    }

    /**
     * collectLatest suspends for as long as the flow is active and cancels handling of an effect
     * when a newer one arrives.
     */
    private suspend fun runMainEffects(): Any? {
        val source = effectSource
        if (source != null) {
            val effects = source.effects
            if (effects != null) {
                effects.collectLatest(
                    MainEffectCollector(messageHost, panelState, activity, source, navigator, stateEffectHandler)
                )
            }
        }
        return Unit
    }

    /**
     * The for loop suspends on each receive and ends only when the channel is closed.
     */
    private suspend fun runActions(scope: CoroutineScope): Any? {
        for (action in channel) {
            // Skip to the newest queued value if one is already waiting.
            val latest = channel.tryReceive().getOrNull() ?: action
            // With A, B and C queued, A is dropped and B is launched, then C is received on the
            // next pass, so each pass skips at most one value.
            scope.launch(block = LaunchedTask(latest, motionValue, currentState, targetState))
        }
        return Unit
    }

    private suspend fun runMotionMutation(scope: CoroutineScope): Any? {
        // The scope must carry a Job; it is the handle a later claimant cancels to interrupt this
        // mutation.
        val mutation = MotionMutation(scope.coroutineContext[Job]!!)
        val currentMutation = motionMutex.currentMutation
        // The outer loop rereads the slot whenever another caller replaced it during the
        // compare-and-set attempts.
        claim@ while (true) {
            val previous = currentMutation.get()
            // An existing holder that outranks this mutation makes the call fail instead of taking
            // the slot.
            if (previous != null && MotionPriority.compare(1, 1) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries only while the slot still holds the value read above; on
            // success the old holder's job is cancelled with MutationInterruptedException.
            do {
                if (currentMutation.compareAndSet(previous, mutation)) {
                    previous?.job?.cancel(MutationInterruptedException())
                    break@claim
                }
            } while (currentMutation.get() === previous)
        }
        // The mutex serialises block runs; a new claimant waits here until the cancelled previous
        // holder leaves the lock.
        return motionMutex.mutex.withLock {
            try {
                block()
            } finally {
                // Release the slot only if it still holds this mutation.
                while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
                }
            }
        }
    }

    /**
     * Same slot-then-lock pattern as the motion variant, with the claim done by
     * MaterialMutex.claim at Default priority.
     */
    private suspend fun runMaterialMutation(scope: CoroutineScope): Any? {
        val mutation = MaterialMutation(MutationPriority.Default, scope.coroutineContext[Job]!!)
        MaterialMutex.claim(materialMutex, mutation)
        return materialMutex.mutex.withLock {
            try {
                block()
            } finally {
                val currentMutation = materialMutex.currentMutation
                // Clears the slot only while it still holds this mutation, so a newer claimant's
                // entry is left in place.
                while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
                }
            }
        }
    }

    /**
     * Builds a PressScope over the pointer scope and passes it with a GestureLoop to z1_2.n, then
     * returns Unit.
     */
    private suspend fun runGestures(scope: CoroutineScope): Any? {
        val pressScope = PressScope(pointerScope)
        z1_2.n(pointerScope, GestureLoop(scope, onPress, onDoubleTap, onLongPress, onTap, pressScope))
        return Unit
    }

    /**
     * Without a temporary_country preference, only the user type is fetched and SettingsFetched
     * carries null settings.
     */
    private suspend fun runLoadSettings(): Any? {
        val effectHandler = stateEffectHandler
        val temporaryCountry =
            PreferenceReader.readString(effectHandler.sharedPrefs, "temporary_country")
        var mergedSettings: Settings? = null
        if (temporaryCountry != null) {
            val configurations = effectHandler.configurationRepository.getConfigurations()
            // Fetched before the configuration match, so its agreement fields are merged even when
            // no configuration matches the country.
            val countrySettings = effectHandler.settingsRepository.fetchSettingsDto(temporaryCountry)
            val configuration = configurations?.firstOrNull { it.countryCode == temporaryCountry }
            if (configuration != null) {
                // The matcher's language wins; the loader's default for that configuration is used
                // when it finds none.
                val language = LanguageMatcher.match(configuration, countrySettings.preferredLanguage)
                    ?: effectHandler.configurationLoader.getDefaultLanguage(configuration)
                countrySettings.preferredLanguage = language
                effectHandler.applyConfiguration(configuration, language, null)
            }
            // copy is applied to the current state's settings, so null settings in state give null
            // mergedSettings despite a temporary country.
            mergedSettings = effectHandler.state.value.settings?.copy(
                countryCode = temporaryCountry,
                agreedToTermsTranslationKey = countrySettings.agreedToTermsTranslationKey,
                agreedToTerms = countrySettings.agreedToTerms,
                agreementValid = countrySettings.agreementValid,
                marketingAgreements = countrySettings.marketingAgreements,
                hasActivePaymentMethod = countrySettings.hasActivePaymentMethod,
            )
        }
        val userType = effectHandler.authRepository.getUserType()
        effectHandler.sendEffect(SettingsFetched(userType, mergedSettings))
        return Unit
    }

    /**
     * The finally block cancels the scale job and removes the lifecycle observer whether the
     * recompose block ends normally, fails or is cancelled.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        var scaleJob: Job? = null
        try {
            val durationScale = durationScaleRef.element
            scaleJob = if (durationScale != null) {
                val animationScale = AnimationScale.flowFor(view.context.applicationContext)
                // Seeds the scale factor with the current animation scale before AutoFlowJob is
                // launched with the same flow and scale.
                durationScale.scaleFactor.floatValue = animationScale.value
                scope.launch(block = AutoFlowJob(animationScale, durationScale, 27))
            } else {
                null
            }
            val recomposeLoop = RecomposeLoop(engine)
            // The frame clock comes from this coroutine's own context, not from scope.
            val frameClock = FrameClocks.of(coroutineContext)
            withContext(engine.effectContext, RecomposeBlock(engine, recomposeLoop, frameClock))
        } finally {
            scaleJob?.cancel(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    /**
     * Starts the delegate's work, launches a monitor task that can record a stop reason, and
     * awaits the delegate's future.
     */
    private suspend fun runDelegated(scope: CoroutineScope): Any? {
        // -256 marks that no stop reason has been recorded yet.
        val stopReason = AtomicInteger(-256)
        val future = delegate.startWork()
        val monitorJob = scope.launch(
            block = LaunchedTask(constraintMonitor, workDescription, stopReason, future, 26)
        )
        try {
            return future.await()
        } catch (e: CancellationException) {
            Logger.get().debug(
                DelegateWorkerTags.TAG,
                "Delegated worker " + delegate.javaClass.toString() + " was cancelled",
                e,
            )
            // Only a recorded reason counts as a stop; a cancelled future plus a recorded reason
            // becomes DelegateStoppedException with that reason, and anything else rethrows the
            // original cancellation.
            val stopped = stopReason.get() != -256
            if (future.isCancelled && stopped) {
                throw DelegateStoppedException(stopReason.get())
            }
            throw e
        } catch (e: Throwable) {
            Logger.get().debug(
                DelegateWorkerTags.TAG,
                "Delegated worker " + delegate.javaClass.toString() + " threw exception in startWork.",
                e,
            )
            // Any other failure from the future is logged and rethrown unchanged.
            throw e
        } finally {
            // The monitor is cancelled on every exit path, so it never outlives the awaited
            // future.
            monitorJob.cancel(null)
        }
    }

    /**
     * Kind 10: mirrors runMainEffects but routes each effect through StateEffectCollector with the
     * settings, context and map state.
     */
    private suspend fun runStateEffects(): Any? {
        val source = effectSource
        if (source != null) {
            val effects = source.effects
            if (effects != null) {
                effects.collectLatest(
                    StateEffectCollector(settings, source, context, activity, navigator, mapState)
                )
            }
        }
        return Unit
    }
}
