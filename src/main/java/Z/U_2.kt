package Z

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * Obfuscated constructor of [KeyboardActions] in its `$default` form, mask first: the app only sets
 * onDone (mask 62 leaves onGo, onNext, onPrevious, onSearch and onSend at their defaults).
 */
fun U_2(mask: Int, onDone: Function1<*, *>?): KeyboardActions {
    @Suppress("UNCHECKED_CAST")
    val done = onDone as (KeyboardActionScope.() -> Unit)?
    return KeyboardActions(onDone = if (mask and 1 != 0) null else done)
}
