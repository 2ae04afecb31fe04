package components

import androidx.compose.runtime.MutableIntState

/** A click on the item at [index], by [kind]. Kind 2: the feedback's star [index] sets the rating to index + 1. */
class IndexedCallback(private val index: Int, private val rating: MutableIntState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> rating.intValue = index + 1
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
