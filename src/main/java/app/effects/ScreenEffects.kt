package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Effects a screen registers for its whole time in composition. */
object ScreenEffects {
    /** Hands each lifecycle event of the screen's owner to [onEvent] (the latest one given) while the screen is composed. */
    @Composable
    fun ObserveEvents(onEvent: (Lifecycle.Event) -> Unit) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val currentOnEvent by rememberUpdatedState(onEvent)
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }
}
