package app.ui.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dialog body's scroll state: Compose's [rememberScrollState], starting at the top. */
@Composable
fun rememberDialogScrollState(): ScrollState = rememberScrollState()

/** A dialog body that scrolls vertically: Compose's [verticalScroll]. */
fun Modifier.dialogVerticalScroll(state: ScrollState): Modifier = verticalScroll(state)
