package shared

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * Writes what a callback reports into [state], by [kind]: 1 a measured size's width in dp (the
 * search bar's), 2 whether a focus state has focus (the search field's).
 */
class StateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> state.value = Dp((value as IntSize).width / Resources.getSystem().displayMetrics.density)
            else -> state.value = (value as FocusState).isFocused
        }
    }
}
