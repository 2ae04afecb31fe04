package event

import app.ui.event.ShowLoadingEvent
import app.ui.event.UiEvent

/** The main screen's loading events under the name the sign-in result sends them by. */
object BaseEvent {
    /** Shows ([loading] true) or hides the main loading indicator: [ShowLoadingEvent]. */
    @JvmStatic
    fun Ready(loading: Boolean): UiEvent = ShowLoadingEvent(loading)
}
