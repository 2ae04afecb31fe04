package mainscreen

import app.support.PushTypeMappings
import lt.torvabex.data.local.type.PushNotificationType.*

/**
 * The case of DispatchReceiver's main screen branch (case 1) for each notification type, by
 * ordinal: 1 payment completed, 2 payment failed, 3 stopped, 4 charging failed, 5 information,
 * 6 plate, 7 home (active services updated), 8 car plate, 9 service the car started, 10 service the
 * car paid, 11 bank consent, 12 in-app message; 0 for the others.
 */
object MainPushTypeMappings {
    @JvmField
    val `$SwitchMap$lt$torvabex$data$local$type$PushNotificationType`: IntArray = PushTypeMappings.switchMap(
        PAYMENT_COMPLETED, PAYMENT_FAILED, TRANSACTION_STOPPED, CHARGING_SESSION_FAILED, INFORMATION,
        ACTIVE_PLATENUMBER_UPDATED, ACTIVE_SERVICE_UPDATED, ANDROID_AUTO_PLATENUMBER_UPDATED,
        ANDROID_AUTO_SERVICE_STARTED, ANDROID_AUTO_PAID, BANK_CONSENT_EXPIRED, IN_APP_MESSAGE_PUBLISHED,
    )
}
