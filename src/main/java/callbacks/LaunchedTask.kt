package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's focus effect (kind 3): once the open layout has set [requestFocus], the field
 * behind [focusRequester] takes the focus.
 */
class LaunchedTask(
    private val focusRequester: FocusRequester,
    private val requestFocus: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requestFocus.value == true) focusRequester.requestFocus()
    }
}
