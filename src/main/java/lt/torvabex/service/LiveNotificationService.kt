/*
 * Keeps a foreground notification that shows the active parking service, its price and the time
 * parked, plus a progress bar. onCreate injects the repositories, DAO and JSON parser and
 * registers the notification channel. onStartCommand enters the foreground under id 55 and
 * launches LiveNotificationCoroutine in mainScope. observeParkingUpdates reloads whenever a push
 * broadcast reports ACTIVE_SERVICE_UPDATED, and updateElapsedTime rebuilds the RemoteViews and
 * reposts under the same id on each tick. reset and onDestroy cancel the coroutines and remove the
 * notification.
 */
package lt.torvabex.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.compose.formatCurrency
import app.nav.util.formatDuration
import java.util.Date
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.type.PushNotificationType
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import color.ColorSettings
import compat.ChannelCompat
import component.ComponentSource
import config.ConfigHolder
import coroutines.NetworkActionRunner
import di.ServiceComponent
import di.appComponent
import dispatch.CoroutineLauncher
import dispatchcore.IoDispatcher
import app.entity.ServiceDao
import app.nav.util.ApiErrorMapper
import inject.BottomSheetKt
import json.JsonParser
import lt.torvabex.R
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.util.exception.ApiUnknownErrorException
import notifications.NotificationBuilder
import notifications.NotificationManagerWrapper
import notifications.NotificationStyle
import app.parking.remote.ParkingRepository
import app.parking.remote.ParkingRepository2
import retrofit2.HttpException
import servicecompat.ForegroundCompat
import app.service.LiveNotificationCoroutine
import services.LiveServiceEntryPoint
import app.util2.CommonUtils
import viewmodel.DispatcherHolder
import viewmodel.ViewModelScope

class LiveNotificationService : Service(), ComponentSource {

    companion object {

        @JvmField
        val DEFAULT_ID = 0

        /**
         * Runs function and rethrows a Retrofit HttpException as the API exception that
         * ApiErrorMapper builds from its error response with moshi. It throws
         * ApiUnknownErrorException when no response is attached, and other exceptions pass through
         * unchanged.
         */
        @JvmStatic
        suspend fun callWithErrorMapping(
            service: LiveNotificationService,
            function: suspend () -> Unit
        ) {
            try {
                function()
            } catch (e: HttpException) {
                val response = e.response()
                throw if (response != null) {
                    ApiErrorMapper.toApiException(response, service.moshi)
                } else {
                    ApiUnknownErrorException()
                }
            }
        }
    }

    var minimalService: MinimalService? = null
    var transactionPrices: TransactionPrices? = null
    /**
     * Null hides the progress bar; otherwise it holds the used part of the service time, from 0 to
     * 1.
     */
    var progress: Float? = null

    var elapsedSeconds: Long = 0L

    /**
     * Rebuilt on each updateElapsedTime tick and read by buildNotification, so until the first
     * tick the notification has no custom views.
     */
    var contentView: RemoteViews? = null
    var bigContentView: RemoteViews? = null

    var notificationIndex = 0
    var updateJob: ViewModelScope? = null

    lateinit var mapRepository: ParkingRepository2

    lateinit var settingsRepository: ParkingRepository

    lateinit var servicesDao: ServiceDao

    lateinit var moshi: JsonParser

    var activeService: ActiveService? = null

    @Volatile
    var componentManager: BottomSheetKt? = null

    var injected = false
    val lock = Object()
    /**
     * mainScope is built on serviceScope's job, so cancelling serviceScope in onDestroy ends the
     * work launched in mainScope. ioScope has a job of its own, which reset cancels.
     */
    val serviceScope = CoroutineLauncher.createJob()
    val mainScope = CoroutineLauncher.createScope(IoDispatcher.INSTANCE.plus(serviceScope))
    val ioScope = CoroutineLauncher.createScope(CoroutineLauncher.createJob().plus(DispatcherHolder.dispatcher))

    override fun generatedComponent(): Any {
        return componentManager ?: synchronized(lock) {
            componentManager ?: BottomSheetKt(this).also {
                componentManager = it
            }
        }.generatedComponent()
    }

    /**
     * Stops the update job and the ioScope work, clears the loaded service and progress, and
     * removes notification 55 and the foreground state. transactionPrices and the views are kept.
     */
    fun reset() {
        updateJob?.let { CoroutineLauncher.cancel(it, null) }
        updateJob = null
        activeService = null
        CoroutineLauncher.cancel(ioScope, null)
        minimalService = null
        progress = null
        NotificationManagerWrapper(this).manager.cancel(null, 55)
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onCreate() {
        injectIfNecessary()
        // Channels exist only from Android 8.0, and this one has to be registered before
        // onStartCommand posts the foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelCompat.prepareChannel()
            val channel: NotificationChannel = ChannelCompat.createChannel()
            ChannelCompat.configureChannel(channel)
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel(null)
        reset()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification: Notification = buildNotification()
        // Android 14 and later go through ForegroundCompat; earlier versions use id 55, the same
        // id that reset cancels and updateElapsedTime reposts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.startForeground(this, notification)
        } else {
            startForeground(55, notification)
        }

        val networkAction = LiveNotificationCoroutine(this, 1)
        CoroutineLauncher.launch(mainScope, null, null, NetworkActionRunner(this, networkAction, null), 3)

        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Example: progress 0.42 sets the bar to 42 of 100.
     */
    fun updateProgressBar() {
        if (progress != null) {
            contentView?.setViewVisibility(R.id.live_parking_progress_bar, View.VISIBLE)
            contentView?.setProgressBar(
                R.id.live_parking_progress_bar,
                100,
                (progress?.times(100))?.toInt() ?: 0,
                false
            )
        } else {
            contentView?.setViewVisibility(R.id.live_parking_progress_bar, View.GONE)
        }
    }

    /**
     * One tick of the elapsed-time ticker: the seconds since [startedAt] and, for a service with an
     * expiry, the part of its time used (the way SwitchedSuspendLambda kind 28 counts them), shown
     * in the notification. False once the progress was already full, which ends the ticker.
     */
    fun updateElapsedTime(startedAt: Date): Boolean {
        // Decided from the previous tick's progress before it is recomputed, so the tick that
        // first reaches 1.0 still returns true. Without an expiry the result stays true.
        val expiresAt = activeService?.expiresAt
        val running = !(expiresAt != null && progress == 1.0f)
        val elapsed = Date().time - startedAt.time
        elapsedSeconds = if (elapsed > 0L) elapsed / 1000 else 0L
        // Example: expiresAt 3600 s after the service's startedAt gives totalSeconds 3600. 600 s
        // after the startedAt argument, the fraction is about 0.167 and the bar shows 16. After
        // 4000 s the fraction is about 1.11, so progress is capped at 1.0 and the shown time is
        // held at 3600 s.
        val total = (expiresAt?.time ?: 0L) - (activeService?.startedAt?.time ?: 0L)
        val totalSeconds = if (total > 0L) total / 1000 else 0L
        // Without an expiry the progress is 0, not null, so the bar stays visible and empty.
        val fraction = if (expiresAt != null) (elapsedSeconds.toDouble() / totalSeconds).toFloat() else 0.0f
        progress = fraction.coerceAtMost(1.0f)
        if (fraction >= 1.0f) {
            elapsedSeconds = totalSeconds
        }
        // The notification shows the service, its price from the server and the time parked.
        val prices = transactionPrices
        // totalPrice wins over servicePrice, and with neither the price text is empty.
        val price = (prices?.totalPrice ?: prices?.servicePrice)?.let { formatCurrency(prices?.currencyCode, it) } ?: ""
        val views = RemoteViews(packageName, R.layout.live_parking_notification)
        views.setTextViewText(R.id.live_parking_title, minimalService?.name ?: minimalService?.activeServiceName ?: "")
        views.setTextViewText(R.id.live_parking_price, price)
        views.setTextViewText(R.id.live_parking_time, formatDuration(elapsedSeconds))
        contentView = views
        // Both custom views share one RemoteViews, so updateProgressBar changes the collapsed and
        // expanded layouts together.
        bigContentView = views
        updateProgressBar()
        // Nothing is shown once reset() took the service out of the foreground.
        if (activeService != null) {
            NotificationManagerWrapper(this).manager.notify(55, buildNotification())
        }
        return running
    }

    /**
     * Loads the active service, its prices and the elapsed-time ticker (LiveNotificationCoroutine
     * tag 0), then again each time a push message says the active service was updated.
     */
    suspend fun observeParkingUpdates() {
        // CONFLATED keeps at most one pending signal, so several pushes during a load cause a
        // single reload. The first signal starts the initial load at once.
        val updates = Channel<Unit>(Channel.CONFLATED)
        updates.trySend(Unit)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val notification = intent?.extras?.let {
                    if (Build.VERSION.SDK_INT >= 33) it.getParcelable("pushNotificationAttributes", PushNotification::class.java)
                    else @Suppress("DEPRECATION") it.getParcelable<PushNotification>("pushNotificationAttributes")
                }
                if (notification?.type == PushNotificationType.ACTIVE_SERVICE_UPDATED) {
                    updates.trySend(Unit)
                }
            }
        }
        val broadcasts = LocalBroadcastManager.getInstance(this)
        // Uses the same action string that BackgroundFirebaseNotificationService sets on its
        // intents.
        broadcasts.registerReceiver(receiver, IntentFilter("uniParkPushNotificationIntent"))
        // The channel is never closed, so the loop ends only when the coroutine is cancelled or a
        // load throws; finally then unregisters the receiver.
        try {
            for (update in updates) {
                // The ticker of the previous load stops; the new load starts its own.
                ioScope.coroutineContext.cancelChildren()
                LiveNotificationCoroutine(this, 0).run()
            }
        } finally {
            broadcasts.unregisterReceiver(receiver)
        }
    }

    /**
     * Fills the lateinit fields once, while super.onCreate runs on every call.
     */
    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            val appComponent = ((generatedComponent() as LiveServiceEntryPoint) as ServiceComponent).appComponent

            mapRepository = appComponent.uploaderProvider.get() as ParkingRepository2
            settingsRepository = appComponent.importerProvider.get() as ParkingRepository
            servicesDao = appComponent.downloaderProvider.get() as ServiceDao
            moshi = appComponent.analytics.get() as JsonParser
        }
        super.onCreate()
    }

    fun buildNotification(): Notification {
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("FROM_NOTIFICATION", true)
        }

        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with request code
        // 0. Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationBuilder(applicationContext, "LiveUpdateChannel").apply {
            notification.icon = R.drawable.parking_foreground
            val module: ConfigHolder = ColorSettings.config
            color = getColor(CommonUtils.getDefaultInstance().getPrimaryColor())
            setStyle(NotificationStyle(1))
            customContentView = bigContentView
            customBigContentView = contentView
            setFlag(8, true)
            setFlag(16, false)
            setFlag(2, true)
            contentIntent = pendingIntent
        }.build()
    }
}
