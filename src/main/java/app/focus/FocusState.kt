package app.focus

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester

/** What a focus group's enter and exit steps answer: go on (Default) or stop the move (Cancel). */
@OptIn(ExperimentalComposeUiApi::class)
object FocusState {
    @JvmField
    val Active: FocusRequester = FocusRequester.Default

    @JvmField
    val Inactive: FocusRequester = FocusRequester.Cancel
}
