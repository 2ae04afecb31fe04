/*
 * Runs a location-tracking service whose behaviour depends on the shared phase, which start
 * intents set and stopLocationUpdates resets to NONE. onStartCommand chooses between starting and
 * stopping location updates, and locationCallback receives the updates. updateState reacts to
 * integer states by launching retrying work, cancelling the notification or stopping tracking,
 * depending on the current phase. The notification methods choose their text from phase. onCreate
 * has to build the channel, receiver, location client and callback before any command uses them,
 * and onDestroy undoes that setup.
 */
package lt.torvabex.service

import L1.o_2
import Q4.e_2
import U4.y_2
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import androidx.fragment.app.W_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import app.actions.SuspendTask
import session.AuthStorage
import app.background.tasks.ParkingActionContinuation
import app.coroutines.SuspendBlock
import app.coroutines4.MultiSuspendLambda
import app.entity.ServiceDao
import app.nav.util.ApiErrorMapper
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import app.retry.RetryingAction
import app.service.FunctionObserverAdapter
import app.service.TrackingAction
import app.service.TrackingLocationCallback
import app.service.TrackingPhase
import app.service.TrackingResultHandler
import app.service.TrackingServiceBase
import app.service.TrackingServiceRunnable
import app.support.AppLifecycleOwner
import app.support.DispatchReceiver
import request.RequestBuilder
import app.ui.DispatchFunction
import app.util2.AppSettings
import androidx.fragment.app.e
import oa.f
import com.google.android.gms.location.LocationRequest
import kotlin.NoWhenBranchMatchedException
import lt.torvabex.car.UniparkCarService
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.Service
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.PublicVariable
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.util.exception.ApiUnknownErrorException
import oa.z_2
import retrofit2.HttpException
import u8.E_2
import java.util.Timer
import U4.*

class TrackingService : TrackingServiceBase() {
    lateinit var preferencesHelper: ParkingRepository

    lateinit var networkHelper: ServiceDao

    lateinit var authHelper: AuthStorage

    // Used only by runWithErrorHandling to turn HTTP error bodies into API exceptions.
    lateinit var moshi: E_2

    // onCreate reads this for the channel texts, so it must be assigned before onCreate runs, or
    // the lateinit access throws.
    lateinit var translationHelper: RequestBuilder

    // onCreate starts the load only while this list is still empty.
    var locations: List<Service> = emptyList()

    var cachedLocations: List<Service> = emptyList()

    val serviceJob = z_2.b()

    val coroutineScope = z_2.a(va.d_2.d.plus(serviceJob))

    lateinit var ioScope: ParkingRepository2

    // Several methods branch on phase.ordinal, so changing the declaration order of TrackingPhase
    // changes which branches run.
    var phase: TrackingPhase = TrackingPhase.NONE

    // Replaced by the "max_speed" extra on each start command. It keeps its previous value when
    // the extra is missing.
    var maxSpeed: Int = 20

    var fusedLocationClient: e_2? = null

    var lifecycleOwner: W_2? = null

    val lifecycleRegistry = AppLifecycleOwner()

    // The receiver is registered for this action in onCreate and unregistered in onDestroy.
    val intentFilter = IntentFilter("uniParkPushNotificationIntent")
    val broadcastReceiver = DispatchReceiver(6, this)

    lateinit var locationCallback: TrackingLocationCallback

    var currentService: Service? = null

    var activeService: ActiveService? = null

    var settings: Settings? = null

    var items: List<PublicVariable>? = null

    // updateState and stopLocationUpdates act on the values 0 and 2. Any other value is only
    // stored.
    var trackingState: Int = DEFAULT_STATE

    var timer: Timer? = null

    val maxAttempts = 5

    val maxRetries = 5

    val retryDelay = 5L

    // Every network action goes through coroutineScope, which is built with serviceJob. Tying all
    // work to that one job is why onDestroy calls serviceJob.f(null) last.
    fun launchNetworkAction(networkAction: suspend () -> Any?) {
        z_2.r(coroutineScope, null, null, MultiSuspendLambda(this, networkAction, null, 26), 3)
    }

    fun startLocationUpdates() {
        // Both coarse and fine location must be granted. Otherwise nothing is requested, and phase
        // keeps whatever the caller just set.
        if (M1.c_2.a(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            &&
            M1.c_2.a(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            launchNetworkAction(
                SuspendBlock(
                    this,
                    13
                )
            )
            val builder = U4.m_2(100, 200L)
            builder.d(0.1f)
            y_2.a(100)
            builder.a = 100
            builder.b(0)
            builder.h = true
            val request: LocationRequest = builder.a()
            // Updates go to locationCallback on the main looper. Before onCreate the client is
            // null, so no request is made.
            fusedLocationClient?.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        }
    }

    // phase is reset before the callback is removed, so a later updateState call sees NONE.
    fun stopLocationUpdates() {
        phase = TrackingPhase.NONE
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        if (trackingState == 2) {
            // This follow-up work starts only when the last state was 2. It goes straight to
            // coroutineScope, not through launchNetworkAction.
            z_2.r(
                coroutineScope,
                null,
                null,
                SuspendTask(
                    this,
                    28
                ),
                3
            )
        }
    }

    // Example: updateState(2) while phase is NONE replaces the timer and retries runnable kind 1.
    // updateState(2) in any other phase, or updateState(1), only stores the state. updateState(0)
    // cancels notification 1. Then ordinal 0 retries runnable kind 0, ordinal 2 stops tracking,
    // and ordinal 1 does nothing more.
    fun updateState(state: Int) {
        trackingState = state
        if (state != 0) {
            if (state == 2 && phase == TrackingPhase.NONE) {
                val runnableRetry = TrackingServiceRunnable(
                    this,
                    1
                )
                // The old timer is cancelled so it cannot keep running next to the new retrying
                // action.
                timer?.cancel()
                timer = null
                launchNetworkAction(RetryingAction(this, runnableRetry, null, 2))
                return
            }
            return
        }
        (getSystemService("notification") as NotificationManager).cancel(1)
        val ordinal = phase.ordinal
        if (ordinal == 0) {
            val runnableInsert = TrackingServiceRunnable(
                this,
                0
            )
            timer?.cancel()
            timer = null
            launchNetworkAction(RetryingAction(this, runnableInsert, null, 2))
            return
        }
        if (ordinal == 2) {
            stopLocationUpdates()
            return
        }
    }

    // The first notification opens UniparkCarService and carries the service id only when a
    // service is given.
    fun showNotificationForService(service: Service?) {
        val openAppIntent = Intent("android.intent.action.VIEW")
            .setComponent(ComponentName(this, UniparkCarService::class.java))
        if (service != null) {
            openAppIntent.putExtra("pushNotificationAttributeServiceId", service.id)
        }
        postNotification(service, null, DispatchFunction(this, 10, openAppIntent))
        // Leaving the parking zone posts a second notification under the same id 1, replacing the
        // first, and then stops tracking. postNotification must run first because
        // stopLocationUpdates resets phase, and the text depends on phase.
        if (phase == TrackingPhase.LEAVING_PARKING_ZONE) {
            val serviceIntent = Intent(this, MainActivity::class.java)
            serviceIntent.putExtra("tracking_notification_intent_identifier", true)
            val serviceIntent2 = PendingIntent.getActivity(
                this,
                0,
                serviceIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            postNotification(service, serviceIntent2, null)
            stopLocationUpdates()
        }
    }

    // The text is chosen by phase at call time. The content intent and the car extras are each
    // added only when their argument is non-null.
    fun postNotification(
        service: Service?,
        contentIntent: PendingIntent?,
        extenderProvider: DispatchFunction?
    ) {
        // On API 33 and later, nothing is posted unless the POST_NOTIFICATIONS check returns 0,
        // the value of PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33 &&
            M1.c_2.a(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != 0
        ) {
            return
        }
        var string: String
        val title: String
        val ordinal = phase.ordinal
        // Ordinal 0 leaves both texts empty. Ordinal 1 uses the userMoved keys. Ordinal 2 uses the
        // start-service question plus the service name, or an empty name when service is null.
        if (ordinal != 0) {
            if (ordinal == 1) {
                string = translationHelper.translate("userMoved_notification_text_title", false)
                title = translationHelper.translate("userMoved_notification_text_content", false)
            } else if (ordinal == 2) {
                string =
                    translationHelper.translate(
                        "onStreetService_inactive_popup_start_text_startServiceQuestion",
                        false
                    )
                title = service?.name ?: ""
            } else {
                // This line is reached only if TrackingPhase gains a fourth constant.
                throw NoWhenBranchMatchedException()
            }
        } else {
            title = ""
            string = title
        }
        // This channel id must match the channel created in onCreate.
        val builder = o_2(this, "tracking_notification_channel_id")
        builder.e = o_2.b(string)
        builder.f = o_2.b(title)
        builder.u.icon = 2131231254
        builder.o = this.getColor(AppSettings.current().colorRes())
        builder.j = 1
        builder.c(16, true)
        if (contentIntent != null) {
            builder.g = contentIntent
        }
        // The provider is invoked only here, and its result must be a ModifierChain or the cast
        // throws.
        if (extenderProvider != null) {
            // Extras read by Android Auto for this notification
            val extender = extenderProvider.invoke() as app.common.ModifierChain
            val actions = extender.actions as ArrayList<Parcelable>
            val carExtender = Bundle()
            carExtender.putParcelable("content_intent", extender.pendingIntent as PendingIntent)
            // The actions list is added to the bundle only when it has entries.
            if (!actions.isEmpty()) {
                carExtender.putParcelableArrayList(
                    "actions",
                    actions
                )
            }
            carExtender.putInt("importance", -1000)
            // builder.n is created on demand so that putBundle never runs on null.
            if (builder.n == null) {
                builder.n = Bundle()
            }
            builder.n.putBundle("androidx.car.app.EXTENSIONS", carExtender)
        }
        (getSystemService("notification") as NotificationManager).notify(1, builder.a())
    }

    /**
     * Keeps the country the device was last seen in (SuspendBlock kind 14): a new one is stored and
     * clears the country change suggestion; null or the same country changes nothing.
     */
    suspend fun updateCountry(country: String?) {
        SuspendBlock(country, this, 14).invoke()
    }

    // Binding is refused. The service works only through start commands.
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // Later commands depend on this setup, so it has to be complete first.
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26) {
            val string = translationHelper.translate("userMoved_notification_text_description", true)
            val notificationChannel = NotificationChannel(
                "tracking_notification_channel_id",
                translationHelper.translate("tracking_notification_channel", true), 4
            )
            notificationChannel.setLightColor(Color.BLUE)
            notificationChannel.setDescription(string)
            (getSystemService("notification") as NotificationManager).apply {
                createNotificationChannel(notificationChannel)
            }
        }

        B2.c_2.a(this).b(broadcastReceiver, intentFilter)

        fusedLocationClient = e_2(this, null, e_2.k, y4.b_2.D, y4.e_2.c)
        // The start and stop methods both use this callback, so it must exist before the first
        // start command.
        locationCallback = TrackingLocationCallback(this)
        if (locations.isEmpty()) {
            launchNetworkAction(
                ParkingActionContinuation(
                    this,
                    null,
                    11
                )
            )
        }

        lifecycleOwner = W_2(this)
        // The value is observed only when it is non-null. It is observed against
        // lifecycleRegistry, and onDestroy removes those observers.
        val liveData = lifecycleOwner?.e as LiveData<*>?
        if (liveData != null) {
            liveData.observe(lifecycleRegistry, FunctionObserverAdapter(TrackingResultHandler(this, 0)))
        }
    }

    // Order of teardown: location updates, observers, lifecycle moved to ON_STOP, receiver, then
    // serviceJob.
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        (lifecycleOwner?.e as LiveData<*>?)?.removeObservers(lifecycleRegistry)
        (lifecycleRegistry.lifecycleRegistryLazy.value as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        B2.c_2.a(this).d(broadcastReceiver)
        serviceJob.f(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a null action returns at once, leaving phase and maxSpeed unchanged.
        if (intent == null) return START_REDELIVER_INTENT
        val intentAction = intent.action
        if (intentAction == null) return START_REDELIVER_INTENT
        maxSpeed = intent.getIntExtra("max_speed", maxSpeed)
        // An action that matches no intentUniparkAction falls back to START. For example, an
        // unknown action string sets LEAVING_PARKING_ZONE and requests updates.
        val action = TrackingAction.Companion.values.find { it.intentUniparkAction == intentAction }
        when (action ?: TrackingAction.START) {
            TrackingAction.START -> {
                phase = TrackingPhase.LEAVING_PARKING_ZONE
                startLocationUpdates()
            }

            TrackingAction.STOP -> {
                // STOP is ignored while searching for a parking zone, so tracking continues in
                // that phase.
                if (phase != TrackingPhase.SEARCHING_PARKING_ZONE) {
                    stopLocationUpdates()
                }
            }
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        suspend fun TrackingService.runWithErrorHandling(function: suspend () -> Unit) {
            try {
                function()
            } catch (e: HttpException) {
                throw e.response()?.let {
                    ApiErrorMapper.toApiException(it, moshi)
                } ?: ApiUnknownErrorException()
            }
        }
    }
}
