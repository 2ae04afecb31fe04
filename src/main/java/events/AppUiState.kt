package events

import lt.torvabex.data.local.type.AlertNotificationType

/**
 * What a view model posts to the activity hosting its screen (BaseViewModel.post); the activity
 * receives it in onUiEvent.
 */
interface AppUiState {
    /** An alert banner: [title] and [text] are translation keys or texts, [extra] an optional detail. */
    data class Alert(
        val title: String,
        val text: String? = null,
        val type: AlertNotificationType = AlertNotificationType.SUCCESS,
        val extra: String? = null,
    ) : AppUiState

    /** An error message, by default the general server error; [authInfo] tells of a failed sign-in. */
    data class Error(
        val text: String = "general_error_server",
        val authInfo: Any? = null,
    ) : AppUiState

    /** The outdated-app dialog was confirmed: open the app's store listing. */
    data object UpdateApp : AppUiState

    /** The server no longer accepts the session: sign the user out. */
    data object SessionExpired : AppUiState
}
