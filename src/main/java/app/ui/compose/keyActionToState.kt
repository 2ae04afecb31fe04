package app.ui.compose

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/** The compose KeyEventType of this event as its value: 2 key down, 1 key up, 0 unknown. */
fun android.view.KeyEvent.keyActionToState(): Int = when (KeyEvent(this).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}
