package app.effects

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * The search bar's loading effect, written from its caller: once the map starts loading the
 * search's data ([isLoading], the bar's fifth argument), the field gives up its focus and the
 * keyboard hides.
 */
class FocusManagerEffect(
    private val isLoading: Boolean,
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isLoading) focusManager.clearFocus()
    }
}
