package app.handlers

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import app.phone.event.ConfirmationEvent
import app.phone.event.PhoneEvent
import app.ui.service.handleConfirmationEvent
import app.ui.service.handlePhoneEvent
import app.ui.service.handleSettingsEvent
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Event collectors of the screens' effects that R8 merged into one class, picked by [kind]; each
 * hands an event of its view model to its MainActivityEffects handler. 15: a phone number screen's
 * event (focus manager, nav controller). 17: a confirmation screen's event (nav controller, origin
 * route). Without a kind (-1): a settings screen's event (settings, activity).
 */
class EventHandler(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?) : this(first, second, completion, -1)

    override suspend fun invoke(event: Any?) {
        when (kind) {
            15 -> handlePhoneEvent(event as PhoneEvent, first as FocusManager, second as NavController?)
            17 -> handleConfirmationEvent(first as NavController?, second as String?, event as ConfirmationEvent)
            -1 -> handleSettingsEvent(event as Nothing?, first as Settings?, second as MainActivity?)
            else -> throw IllegalStateException("EventHandler kind $kind is not written yet")
        }
    }
}
