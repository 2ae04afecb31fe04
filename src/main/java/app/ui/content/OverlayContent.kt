/*
 * Returns content for a BoxScope that stacks an optional top spacer, the caller's content and an
 * optional bottom spacer in a column, with screen insets applied if requested. It also draws a
 * bottom gradient over the box when a bottom bar is present and not hidden. bottomPadding.element,
 * read as dp, both pads the content and sizes the bottom spacer. It is a plain FloatRef, not
 * Compose state, so a new value shows only when this lambda recomposes for some other reason. The
 * bottomBar lambda is never invoked here, only tested for null.
 */
package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.topbar.TopBarOptions
import app.ui.gradient.BottomGradient
import app.ui.inset.InsetSpacer
import app.ui.scaffold.rememberScreenInsets
import app.ui.scaffold.screenInsets
import kotlin.jvm.internal.Ref

fun BoxScope.overlayContent(
    applyInsets: Boolean,
    modifier: Modifier,
    bottomBar: (@Composable BoxScope.() -> Unit)?,
    hideBottomBar: Boolean,
    @Suppress("UNUSED_PARAMETER") topInset: Float,
    isFullScreen: Boolean,
    hideToolbar: Boolean,
    topBarOptions: TopBarOptions?,
    padBottom: Boolean,
    bottomPadding: Ref.FloatRef,
    content: @Composable BoxScope.() -> Unit
): @Composable () -> Unit = {
    val columnModifier = if (applyInsets) modifier.screenInsets(rememberScreenInsets()) else modifier
    Column(columnModifier) {
        // Inset spacers are only needed when a top bar is shown on a regular screen
        val showSpacers = !isFullScreen && !hideToolbar && topBarOptions != null
        if (showSpacers) {
            InsetSpacer(isTop = true)
        }
        // For example, with padBottom true and an element of 56f the content gets 56.dp of bottom
        // padding. With padBottom false no padding is added, but the spacer below still uses the
        // value.
        Box(
            Modifier.then(
                if (padBottom) Modifier.padding(bottom = bottomPadding.element.dp) else Modifier
            )
        ) {
            content()
        }
        if (showSpacers) {
            InsetSpacer(height = bottomPadding.element.dp)
        }
    }
    if (bottomBar != null && !hideBottomBar) {
        // It is emitted after the column, so it draws on top of the content, pinned 147.dp tall to
        // the bottom edge of the enclosing box.
        BottomGradient(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(147.dp),
            Color.Transparent
        )
    }
}
