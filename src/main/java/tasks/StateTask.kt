package tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's open-state effect (kind 1), written from its caller: each time [expanded]
 * changes, the bar's layout follows it ([isOpen]) and the text field is enabled while open.
 */
class StateTask(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val isOpen: MutableState<Any?>,
    private val fieldEnabled: MutableState<Any?>,
    private val expanded: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isOpen.value = expanded
        fieldEnabled.value = expanded
    }
}
