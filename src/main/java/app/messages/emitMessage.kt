package app.messages

import app.adapter.CarScreenHost
import app.coroutines.ConfirmationDialog

/** Shows [message] on the car screen, over the current screen. */
fun emitMessage(host: CarScreenHost, message: ConfirmationDialog) = host.setContent(message, false)
