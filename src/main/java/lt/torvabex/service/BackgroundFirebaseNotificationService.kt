/*
 * Relays Firebase Cloud Messaging callbacks into the app through a NotificationCommunicationHelper
 * taken from the dependency component. onCreate has to run first, because it injects the helper
 * that every other callback reads and gives the helper a BroadcastSender if it has none. Data
 * messages are turned into a PushNotification and sent as an intent with action
 * "uniParkPushNotificationIntent". New tokens go to the helper's coroutine scope, and onDestroy
 * cancels that scope.
 */
package lt.torvabex.service

import android.content.Intent
import broadcast.BroadcastSender
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import component.ComponentSource
import di.ServiceComponent
import di.appComponent
import dispatch.CoroutineLauncher
import app.nav.util.ApiErrorMapper
import inject.BottomSheetKt
import lt.torvabex.data.local.model.PushNotification
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.PushNotificationType
import notification.NotificationCommunicationHelper
import services.ServiceEntryPoint
import app.coroutines.SuspendTask

class BackgroundFirebaseNotificationService : FirebaseMessagingService(), ComponentSource {

    lateinit var notificationCommunicationHelper: NotificationCommunicationHelper

    /**
     * Set before the lookup, so injection is tried at most once per instance, even if it fails
     * partway.
     */
    var injected = false
    val lock = Object()

    @Volatile
    var componentManager: BottomSheetKt? = null

    override fun generatedComponent(): Any {
        // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
        // second check inside the lock keeps two threads from each creating a manager.
        return componentManager ?: synchronized(lock) {
            componentManager ?: BottomSheetKt(this).also {
                componentManager = it
            }
        }.generatedComponent()
    }

    override fun onCreate() {
        injectIfNecessary()
        val helper = notificationCommunicationHelper
        if (helper.broadcastSender == null) {
            helper.broadcastSender = BroadcastSender.obtain(this)
        }
    }

    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            val serviceComponent = (generatedComponent() as ServiceEntryPoint) as ServiceComponent
            notificationCommunicationHelper = serviceComponent.appComponent
                .notificationCommunicationHelperProvider.get() as NotificationCommunicationHelper
        }
        // onCreate makes no super call of its own, so it happens here, on every call, also when
        // injection is skipped.
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A token hand-off from onNewToken that is still waiting in that scope is cancelled along
        // with it.
        CoroutineLauncher.cancel(notificationCommunicationHelper.scope, null)
    }

    override fun onNewToken(token: String) {
        val helper = notificationCommunicationHelper
        // Hands the new token over after a 1.5 s delay
        ApiErrorMapper.run { helper.scope.launchWithContext(1500L, SuspendTask(helper, token, null, 4)) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val helper = notificationCommunicationHelper
        val data = remoteMessage.data
        // Messages without data, such as notification-only ones, broadcast nothing.
        if (data.isNotEmpty()) {
            val context = helper.context
            if (helper.broadcastSender == null) {
                helper.broadcastSender = BroadcastSender.obtain(context)
            }
            val intent = Intent("uniParkPushNotificationIntent")
            // Absent string keys become "" and absent numeric keys "0", so amount, assetId and
            // totalPricePaid are then 0. currencyCode, errorCode, text, reason and inAppMessageId
            // stay null when absent.
            val type = PushNotificationType.from(data.getOrDefault("type", ""))
            val providerPaymentId = data.getOrDefault("providerPaymentId", "")
            val transactionId = data.getOrDefault("transactionId", "")
            val paymentUrl = data.getOrDefault("paymentUrl", "")
            val paymentMethod = PaymentMethodType.fromRaw(data.getOrDefault("paymentMethod", ""))
            val bankId = data.getOrDefault("bankId", "")
            // A value such as "250" gives 250L, but a non-integer such as "12.50" makes toLong
            // throw NumberFormatException, and no intent is sent.
            val amount = data.getOrDefault("amount", "0").toLong()
            val currencyCode = data["currencyCode"]
            val assetId = data.getOrDefault("assetId", "0").toInt()
            val assetType = AssetType.from(data.getOrDefault("assetType", ""))
            val totalPricePaid = data.getOrDefault("totalPricePaid", "0").toLong()
            val tenantId = data.getOrDefault("tenantId", "")
            val numberPlate = data.getOrDefault("numberPlate", "")
            val errorCode = data["errorCode"]
            val text = data["text"]
            val reason = data["reason"]
            val inAppMessageId = data["inAppMessageId"]
            // The "text" key is carried as body, and receivers read the object back under
            // "pushNotificationAttributes".
            intent.putExtra(
                "pushNotificationAttributes",
                PushNotification(
                    type = type,
                    providerPaymentId = providerPaymentId,
                    transactionId = transactionId,
                    paymentUrl = paymentUrl,
                    paymentMethod = paymentMethod,
                    bankId = bankId,
                    amount = amount,
                    currencyCode = currencyCode,
                    assetId = assetId,
                    assetType = assetType,
                    tenantId = tenantId,
                    totalPricePaid = totalPricePaid,
                    numberPlate = numberPlate,
                    reason = reason,
                    errorCode = errorCode,
                    body = text,
                    inAppMessageId = inAppMessageId,
                )
            )
            helper.broadcastSender?.send(intent)
        }
    }
}
