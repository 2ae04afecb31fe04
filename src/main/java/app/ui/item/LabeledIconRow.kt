/*
 * Draws a clickable row of fixed height with an optional icon, a label and an optional rotated
 * underline drawable pinned to the right end. The icon and label sit side by side, left-aligned
 * and vertically centred. The outer Box clips to the theme's small shape and then makes the whole
 * area clickable. The label goes through translateText only when asked. The three top-level Dp
 * values set the horizontal gaps.
 */
package app.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.text.ThemedText
import app.theme.LocalShapes
import lt.torvabex.R

/**
 * Used as the start padding of both the icon and the label. With an icon, the text starts at 16 +
 * 23 + 16 = 55 dp from the row's start; without one, it starts at 16 dp.
 */
val contentPadding = 16.dp

/**
 * End padding of the underline drawable whenever the caller passes spacing = null.
 */
val defaultSpacing = 20.dp

val textEndPadding = 14.dp

@Composable
fun LabeledIcon(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int?,
    height: Dp,
    decoration: Float? = null,
    color: Color,
    textStyle: TextStyle,
    spacing: Dp?,
    enabled: Boolean,
    translate: Boolean,
    onClick: () -> Unit
) {
    // clip comes before clickable so the bounded ripple is cut to the rounded shape. When enabled
    // is false, clicks are ignored and no ripple shows.
    Box(
        modifier = modifier
            .height(height)
            .clip(LocalShapes.current.small)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                enabled = enabled
            ) {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
        ) {
            // A null icon skips the image entirely, but the label still keeps its own 16 dp start
            // padding.
            if (icon != null) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .padding(start = contentPadding)
                        .height(17.dp)
                        .width(23.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
            }

            // The text is shown as given unless translate is true. The translated result is not
            // remembered, so translateText runs again on every recomposition.
            var translatedText = text
            if (translate)
                translatedText = translateText(text, null)

            ThemedText(
                text = translatedText,
                color = color,
                style = textStyle,
                modifier = Modifier
                    .padding(start = contentPadding, end = textEndPadding)
                    .align(Alignment.CenterVertically)
            )
        }
        // decoration is the rotation in degrees, so 90f turns the underline a quarter turn. The
        // underline is drawn only when an angle is given and the row is enabled, so a disabled row
        // never shows it.
        if (decoration != null && enabled)
            Image(
                painter = painterResource(id = R.drawable.underline),
                contentDescription = "Decoration",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = spacing ?: defaultSpacing)
                    .rotate(decoration)
            )
    }
}
