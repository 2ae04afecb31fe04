/*
 * Draws the map search panel as a rounded surface card with a heading, a crossfading results area
 * and spacing. The card sits inside a box that adds status bar padding, a nested scroll connection
 * and an animated bottom inset. An active search caps the card at 600dp and lifts it above the
 * navigation bar. LoadingOrEmpty draws a spinner or a no-results message in the same shape, colors
 * and padding.
 */
package map.search

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import core.ui.colors.LocalAppColors
import core.ui.modifier.shaped
import core.ui.shapes.LocalAppShapes
import core.ui.simpleClickable
import core.ui.spacing.VerticalSpacer
import core.ui.text.AppText
import core.ui.translate
import lt.torvabex.presentation.core.map.data.MapState

/**
 * Shared by both composables here and visible to the rest of the package.
 */
val horizontalPadding = 22.dp
val verticalPadding = 20.dp

@Composable
fun MapSearchPanel(
    modifier: Modifier = Modifier,
    state: MapState = MapState(),
    onClick: ((Any) -> Unit)? = null,
) {
    val context = LocalContext.current
    val isSearchActive = state.isSearchActive
    val coordinates = state.coordinates
    // Only an active search caps the height; otherwise the card wraps its content.
    val heightModifier = if (isSearchActive) Modifier.heightIn(max = 600.dp) else Modifier
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered without keys, so the connection built on the first composition is kept even if
    // the keyboard controller later changes.
    val nestedScrollConnection = remember { KeyboardScrollConnection(keyboardController) }
    // The keyed remember rebuilds the derived state when the list, the search flag or the
    // coordinates change, so the delegate always reads the current list.
    val services by remember(state.services, isSearchActive, coordinates) {
        derivedStateOf { state.services }
    }
    val suggestions by remember(state.suggestions, isSearchActive, coordinates) {
        derivedStateOf { state.suggestions }
    }
    val otherServices by remember(state.otherServices, isSearchActive, coordinates) {
        derivedStateOf { state.otherServices }
    }
    // While the search is active the panel keeps clear of the navigation bar.
    val bottomPadding = if (isSearchActive) {
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    } else {
        0.dp
    }
    // Animates between 0dp and the navigation bar inset when the search toggles, for example
    // sliding from 0dp to a 24dp inset instead of jumping.
    val animatedBottomPadding by animateDpAsState(
        targetValue = bottomPadding,
        label = "Bottom padding animation",
    )
    // The bottom padding sits outside the card, so the card's shape and surface color stop above
    // the navigation bar.
    Box(
        modifier = modifier
            .padding(bottom = animatedBottomPadding)
            .statusBarsPadding()
            .nestedScroll(nestedScrollConnection),
    ) {
        // Size changes, such as new results arriving or the height cap switching on or off,
        // animate over 400 ms.
        Column(
            modifier = Modifier
                .shaped(LocalAppShapes.current.medium)
                .background(LocalAppColors.current.surface)
                .fillMaxWidth()
                .animateContentSize(tween(durationMillis = 400))
                .simpleClickable(onClick = remember { {} })
                .then(heightModifier),
        ) {
            AppText(
                modifier = Modifier
                    .padding(top = verticalPadding)
                    .padding(horizontal = horizontalPadding),
                text = translate(key = "map_search_text_closest", context = context),
            )
            VerticalSpacer(height = verticalPadding)
            // Crossfade keys only on services, so changes to suggestions or otherServices
            // recompose the content without a fade.
            Crossfade(targetState = services, label = "Services crossfade") { targetServices ->
                SearchResults(targetServices, suggestions, context, onClick, otherServices)
            }
            VerticalSpacer(height = verticalPadding)
        }
    }
}

@Composable
fun LoadingOrEmpty(isLoading: Boolean) {
    Box(
        modifier = Modifier
            .shaped(LocalAppShapes.current.medium)
            .background(LocalAppColors.current.surface)
            .padding(16.dp)
            .fillMaxWidth(),
    ) {
        // When isLoading is true, a centered spinner in the accent color is shown; when false, the
        // no-results text is shown.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = LocalAppColors.current.accent,
            )
        } else {
            AppText(
                modifier = Modifier
                    .padding(vertical = verticalPadding)
                    .padding(horizontal = horizontalPadding),
                text = translate(key = "mapSearch_noResultFound"),
            )
        }
    }
}
