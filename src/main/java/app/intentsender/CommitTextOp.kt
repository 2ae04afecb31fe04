package app.intentsender

/** compose-ui-text's CommitTextCommand. */
typealias CommitTextOp = androidx.compose.ui.text.input.CommitTextCommand
