package app.ui.messages

/** What the message details view model hands its screen once a message was loaded and marked read. */
sealed interface MessageAction {
    /** The message was loaded: the screen shows it as it is. */
    data object Default : MessageAction
}
