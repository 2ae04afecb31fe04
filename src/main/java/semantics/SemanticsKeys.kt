package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Compose's semantics property keys as the merged lambdas name them. */
object SemanticsKeys {
    /** SemanticsProperties.Focused: the node's focused flag (the focus modifier's semantics block sets it). */
    @JvmField
    val flag: SemanticsPropertyKey<Boolean> = SemanticsProperties.Focused
}

/** Sets this key to [value] in [receiver]'s semantics (the delegated property's setValue). */
fun <T> SemanticsPropertyKey<T>.assign(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
