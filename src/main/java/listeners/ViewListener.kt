package listeners

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import keyboard.KeyboardState

/**
 * The search bar's keyboard watch (kind 8), a DisposableEffect on [view]: after each layout,
 * [keyboardState] says whether the soft keyboard shows; the listener goes with the effect.
 */
class ViewListener(
    private val view: View,
    @Suppress("unused") private val kind: Int,
    private val keyboardState: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val shown = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
            keyboardState.value = if (shown) KeyboardState.OPENED else KeyboardState.CLOSED
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return scope.onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
