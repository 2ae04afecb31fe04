package app.support

import viewmodels.PushListener

/** The car screens that follow the app's push notifications; DispatchReceiver case 0 tells each in turn. */
class PushNotificationHub {
    val listeners: MutableList<PushListener> = mutableListOf()
}
