package app.support

import lt.torvabex.data.local.type.PushNotificationType
import lt.torvabex.data.local.type.PushNotificationType.*

/**
 * The case of DispatchReceiver's car branch (case 0) for each notification type, by ordinal:
 * 1 reload, 2 refresh, 3 update, 4 sign-in required alert; 0 for the types the car ignores.
 */
object PushTypeMappings {
    @JvmField
    val `$SwitchMap$lt$torvabex$data$local$type$PushNotificationType`: IntArray =
        switchMap(ANDROID_AUTO_RELOAD_NEEDED, ANDROID_AUTO_PAYMENT_CHANGED, ANDROID_AUTO_SERVICE_STARTED, ANDROID_AUTO_LOGOUT_NEEDED)

    /** Numbers [types] 1, 2, 3 ... in order; every other type gets 0. */
    @JvmStatic
    fun switchMap(vararg types: PushNotificationType): IntArray =
        IntArray(PushNotificationType.entries.size).also { map -> types.forEachIndexed { i, t -> map[t.ordinal] = i + 1 } }
}
