// Maps the obfuscated name M0.w_2 (Compose UI's pointerInteropFilter, as the composed-modifier
// factory the compiled code hands to Modifier.composed) onto the library modifier.
package M0

import android.view.MotionEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

/** Hands each motion event to [onTouchEvent], whose Boolean result says whether it was consumed. */
@OptIn(ExperimentalComposeUiApi::class)
class w_2(@Suppress("unused") private val kind: Int, private val onTouchEvent: Function1<*, *>) :
    Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.pointerInteropFilter { event -> (onTouchEvent as (MotionEvent) -> Any?)(event) as Boolean }
}
