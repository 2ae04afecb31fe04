package app.ui.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a scrolled element, remembered. */
@Composable
fun rememberScrollModifierState(): ScrollState = rememberScrollState()

/** Lets the element scroll vertically by [state]. */
fun Modifier.applyScrollModifier(state: ScrollState): Modifier = verticalScroll(state)
