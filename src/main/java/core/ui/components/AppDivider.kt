package core.ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A one-line rule across the row in [color] (the list rows pass the theme's divider colour). */
@Composable
fun AppDivider(color: Color) = Divider(color = color)
