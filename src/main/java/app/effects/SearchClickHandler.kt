package app.effects

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * The search bar's click, written from its caller: a closed bar asks to open ([onActiveChange]
 * with true, which SearchBarComponents.SearchBar's map overload turns into a focus change that
 * opens the search); an open bar enables its field and gives it the focus.
 */
class SearchClickHandler(
    private val expanded: Boolean,
    private val focusRequester: FocusRequester,
    private val onActiveChange: Function1<*, *>,
    private val fieldEnabled: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (!expanded) {
            @Suppress("UNCHECKED_CAST")
            (onActiveChange as (Any?) -> Any?)(true)
        } else {
            fieldEnabled.value = true
            focusRequester.requestFocus()
        }
    }
}
