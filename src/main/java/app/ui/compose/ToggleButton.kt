package app.ui.compose

import androidx.compose.runtime.Composable

/** [buttons.ToggleButton] labelled [text], as the vehicle form calls it. */
@Composable
fun ToggleButton(enabled: Boolean, text: String, onClick: () -> Any?) =
    buttons.ToggleButton(enabled = enabled, label = text, onClick = onClick)
