package measuring

import androidx.compose.runtime.MutableIntState

/** Receives a measured text width; kind 1 keeps the widest one seen in [maxWidth]. */
class WidthHandler(private val maxWidth: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(width: Int) {
        if (kind == 1 && width > maxWidth.intValue) maxWidth.intValue = width
    }
}
