package M

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

/**
 * androidx.core's View.allViews sequence block under the name R8 gave it ([kind] 2): yields [view],
 * then all of its descendants; [completion] is the coroutine the compiled block was created for.
 */
@Suppress("UNUSED_PARAMETER")
fun g_2(view: View, completion: Any?, kind: Int): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
