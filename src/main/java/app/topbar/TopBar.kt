/*
 * Lays the bar out as a Surface around a Box with three overlaid slots: a start row with the back
 * arrow and title, a centred title, and an end row with a text and the close button. Colours,
 * height and shadow come from TopBarOptions, each with its own fallback. The navigation controller
 * serves only the default back and close actions, so with a null controller those defaults do
 * nothing.
 */
package app.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.text.ThemedText
import theme.LocalAppColors

/**
 * A screen's top bar as [options] describe it: back arrow (unless [TopBarOptions.showBack] is
 * false; its click runs onClickBack, else pops [navController]), the title at the start or
 * centred, a text at the end and a close button (onClickClose, else back to closeButtonRoute), in
 * the options' colours ([contentColor] or the theme's when they give none).
 */
@Composable
fun TopBar(options: TopBarOptions, navController: NavController?, contentColor: Color? = null) {
    // The options' colour wins, then the caller's contentColor, then the theme's primary text
    // colour; the result tints both icons and all three texts.
    val foreground = options.foregroundColor ?: contentColor ?: LocalAppColors.current.textPrimary
    val title = options.text
    val centerTitle = options.textCenter
    val endText = options.textRight
    // Without a callback, close pops back to closeButtonRoute and keeps that route on the stack
    // because inclusive is false; with no route, it pops a single entry.
    val close: () -> Unit = options.onClickClose ?: {
        val route = options.closeButtonRoute
        if (route != null) navController?.popBackStack(route, false) else navController?.popBackStack()
    }
    // The shadow is 4 dp only when hasShadow is set, and 0 dp otherwise.
    Surface(
        color = options.backgroundColor ?: LocalAppColors.current.background.value,
        shadowElevation = if (options.hasShadow) 4.dp else 0.dp,
    ) {
        // The height falls back to 56 dp when the options give none.
        Box(Modifier.fillMaxWidth().height((options.height ?: 56f).dp)) {
            Row(Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
                // showBack is nullable: null counts as shown, and only an explicit false hides the
                // arrow.
                if (options.showBack != false) {
                    IconButton(onClick = options.onClickBack ?: { navController?.popBackStack(); Unit }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = foreground)
                    }
                }
                // minimal hides only this start title; the centred title is still drawn.
                if (title != null && !options.minimal) {
                    ThemedText(
                        modifier = Modifier.padding(start = 16.dp), text = title, color = foreground,
                        textStyle = options.textStyle, maxLines = 1,
                    )
                }
            }
            // The centred title shares the Box with both rows, so a long title can overlap their
            // items.
            if (centerTitle != null) {
                ThemedText(
                    modifier = Modifier.align(Alignment.Center), text = centerTitle, color = foreground,
                    textStyle = options.textStyle, textAlign = TextAlign.Center, maxLines = 1,
                )
            }
            Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
                if (endText != null) {
                    ThemedText(modifier = Modifier.padding(end = 16.dp), text = endText, color = foreground)
                }
                // The close button depends only on showClose, whether or not an end text is shown.
                if (options.showClose) {
                    IconButton(onClick = close) {
                        Icon(Icons.Filled.Close, contentDescription = "Close", tint = foreground)
                    }
                }
            }
        }
    }
}
