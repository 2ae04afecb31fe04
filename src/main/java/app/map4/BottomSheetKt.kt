/*
 * A bottom-sheet card: a rounded, themed top strip with an optional custom handle, close button
 * and drag bar, then a content area. The content fades and slides in as `expanded` becomes true,
 * while the header collapses away. Measurements go back to the caller through callbacks: the outer
 * height minus a screen-height-plus-spacing baseline, the top strip's size, and the header's
 * height through `onDrag`. While expanded, an invisible copy of the header keeps reporting that
 * height. Apart from the alpha animation, all state comes in through parameters.
 */
@file:JvmName("BottomSheetKt")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.map4

import M.g0_2
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.mapsheet.colorSchemeForActivity
import app.ui.support.AppHelper
import colors.ThemeColorsLocal
import kotlin.math.roundToInt
import lt.torvabex.R
import styles.ThemeTypographyLocal

const val BaseHeight = 100f

/**
 * Exposed to JVM callers as `BottomSheet`. Passing `handle` turns off the card clipping and
 * background on the outer box, but the top strip keeps them.
 */
@Composable
@JvmName("BottomSheet")
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    showCloseIcon: Boolean = false,
    showDragHandle: Boolean = true,
    backgroundColor: Color? = null,
    onDismiss: () -> Unit = {},
    expanded: Boolean = false,
    compact: Boolean = false,
    onHeightChanged: (Int) -> Unit = {},
    onColumnFootprintSizeChanged: (IntSize) -> Unit = {},
    onDrag: (Float) -> Unit = {},
    header: (@Composable BoxScope.() -> Unit)? = null,
    footer: (@Composable BoxScope.() -> Unit)? = null,
    handle: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit = {}
) {
    val baseHeight = AppHelper.getScreenHeightDp()
    val large = AppHelper.getLargeSpacing()
    // Screen height plus large spacing (dp); this is the baseline subtracted, as pixels, from the
    // reported height.
    val minHeight = baseHeight + large
    // Used inside `onSizeChanged` to turn the dp baseline into pixels.
    val density = LocalDensity.current
    val currentTypo = ThemeTypographyLocal.current
    // A null `backgroundColor` falls back to the theme's sheet background. The same colour paints
    // the outer card, the top strip and the content area.
    val resolvedBackground = backgroundColor ?: ThemeColorsLocal.current.sheetBackground.value
    // Animates toward 1 over 400 ms when `expanded` turns true and back to 0 when it turns false.
    // It drives both the content's opacity and its vertical offset.
    val alpha = animateFloatAsState(
        rememberUpdatedState(if (expanded) 1f else 0f).value,
        animationSpec = tween(durationMillis = 400),
        label = "Content alpha"
    )
    // Applied to the outer box only when no custom handle is given.
    val cardModifier = Modifier
        .fillMaxWidth()
        .clip(currentTypo.sheetShape)
        .background(resolvedBackground)
    // `onSizeChanged` sits outside `heightIn`, so it reports the capped height. For example, with
    // an 800 dp screen, 24 dp spacing and density 2, a box at its 683 dp cap reports 1366 − 1648 =
    // −282.
    Box(
        modifier = modifier
            .onSizeChanged { size ->
                onHeightChanged(size.height - with(density) { minHeight.dp.roundToPx() })
            }
            .heightIn(max = AppHelper.getScreenHeightDp().dp - 117.dp)
            .fillMaxWidth()
            .then(if (handle != null) Modifier else cardModifier)
    ) {
        // While expanded, the header is still laid out (invisibly) so its size keeps being reported
        if (expanded && header != null) {
            // Alpha 0 hides this copy of the header, but it is still laid out, so `onDrag` keeps
            // getting its height while the visible header below is collapsed.
            Box(
                modifier = Modifier
                    .alpha(0f)
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        onDrag(coordinates.size.height.toFloat())
                    }
            ) {
                header()
            }
        }
        Column {
            // The reported size covers only the top strip (handle, close button, drag bar), not
            // the content.
            Column(
                Modifier.onSizeChanged { newSize ->
                    onColumnFootprintSizeChanged(newSize)
                }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(currentTypo.sheetShape)
                        .background(resolvedBackground)
                ) {
                    // The scheme's ordinal is read below to choose the drag bar's opacity.
                    val colorScheme = colorSchemeForActivity(AppHelper.currentActivity())

                    if (handle != null) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            handle()
                        }
                    }

                    // The close button is aligned to the end edge of the strip. In compact mode it
                    // is tinted white regardless of the current content colour.
                    if (showCloseIcon) {
                        Box(
                            modifier = Modifier.align(Alignment.CenterEnd)
                        ) {
                            IconButton(onClick = { onDismiss() }) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "Close",
                                    tint = if (compact) Color.White else LocalContentColor.current
                                )
                            }
                        }
                    }

                    if (showDragHandle) {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .align(Alignment.TopCenter)
                        ) {
                            // Compact mode always gives 0.5. Otherwise, schemes with ordinal 0 or
                            // 2 give 0.5 and every other scheme gives 0.2.
                            val handleAlpha = if (compact) {
                                0.5f
                            } else {
                                when (colorScheme.ordinal) {
                                    0, 2 -> 0.5f
                                    else -> 0.2f
                                }
                            }
                            // The drag bar is tinted with the compact or the normal theme handle
                            // colour, following the same `compact` flag as its opacity.
                            Image(
                                painter = painterResource(R.drawable.light_handle),
                                contentDescription = "Drag bar",
                                modifier = Modifier.alpha(handleAlpha),
                                colorFilter = ColorFilter.tint(
                                    if (compact) ThemeColorsLocal.current.dragHandleCompact.value
                                    else ThemeColorsLocal.current.dragHandle.value
                                )
                            )
                        }
                    }
                }
            }
            // Inside this Box, the content column and the header column below are drawn on top of
            // each other, both starting at the top-left.
            Box(modifier = Modifier.background(resolvedBackground)) {
                Column(
                    modifier = Modifier
                        .alpha(alpha.value)
                        .offset {
                            // Computed in the layout lambda so the animation does not force
                            // recomposition. At alpha 0 the content sits 8 dp lower, at 0.5 it
                            // sits 4 dp lower, and at 1 it has no offset.
                            IntOffset(0, ((1f - alpha.value) * 8.dp.roundToPx()).roundToInt())
                        }
                ) {
                    // Only `content` is composed with `g0_2.a` provided as null; the footer comes
                    // after it, outside that provider.
                    CompositionLocalProvider(g0_2.a provides null) {
                        content()
                    }
                    if (footer != null) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            footer()
                        }
                    }
                }
                Column {
                    // The header is visible only while collapsed, and it fades and resizes
                    // vertically over 400 ms. Once `expanded` is true, the invisible copy above
                    // takes over the `onDrag` reports.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = !expanded,
                        enter = fadeIn(tween(durationMillis = 400)) + expandVertically(tween(durationMillis = 400)),
                        exit = fadeOut(tween(durationMillis = 400)) + shrinkVertically(tween(durationMillis = 400)),
                    ) {
                        // With no header, the animation still runs but has nothing to show, and
                        // `onDrag` is never called.
                        if (header != null) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onGloballyPositioned { coordinates ->
                                        onDrag(coordinates.size.height.toFloat())
                                    }
                            ) {
                                header()
                            }
                        }
                    }
                }
            }
        }
    }
}
