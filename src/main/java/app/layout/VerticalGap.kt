package app.layout

import androidx.compose.runtime.Composable
import app.ui.compose.Gap

/** The vertical gap between two parts of a form (the feedback form's): [Gap], [large] or not. */
@Composable
fun VerticalGap(large: Boolean = false) = Gap(large = large)
