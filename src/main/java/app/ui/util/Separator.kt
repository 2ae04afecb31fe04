package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.compose.Gap

/** The section gap with its divider line ([NotificationScreen.Separator]), [spacing] high. */
@Composable
fun Separator(spacing: Dp? = null) = Gap(divider = true, spacing = spacing)
