package Z0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Obfuscated holder of Compose UI's semantics property setters (SemanticsPropertiesKt): `t` is the
 * testTag property, whose `a(receiver, value)` sets `receiver.testTag = value`.
 */
object p_2 {
    @JvmField
    val t = TestTag

    object TestTag {
        @JvmStatic
        fun a(receiver: SemanticsPropertyReceiver, value: String) {
            receiver.testTag = value
        }
    }
}
