/*
 * Adapts two Compose calls to callers that pass their arguments by position, followed by a
 * composer and flag ints. LazyColumn hands everything to A1_2.d, but passes 0 in place of the
 * caller's changed flags. MaterialTheme runs the Material MaterialTheme through
 * ComposableCalls.run, falling back to the current theme's colors and typography when those
 * arguments are null.
 */
package app.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import com.google.android.gms.internal.measurement.A1_2

/**
 * LazyColumn and MaterialTheme as the drop-down's compiled-form code calls them: the arguments,
 * then the composer and its flags (a null argument takes the default).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyColumn(
    modifier: Modifier?,
    state: LazyListState?,
    contentPadding: PaddingValues?,
    unused: Any?,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    reverseLayout: Boolean,
    content: Function1<*, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = A1_2.d(modifier, state, contentPadding, unused, verticalArrangement, horizontalAlignment, reverseLayout, content, composer, 0, defaults)

@Suppress("UNUSED_PARAMETER")
fun MaterialTheme(colors: Colors?, typography: Typography?, shapes: Shapes, content: Any, composer: Composer, changed: Int) =
    ComposableCalls.run(composer, 0) {
        // Read inside the run block, so the fallbacks come from the theme in effect at this point
        // of the composition.
        val material = androidx.compose.material.MaterialTheme
        // content is cast to a two-argument function and invoked with the current composer and
        // flags of 0.
        androidx.compose.material.MaterialTheme(
            colors = colors ?: material.colors,
            typography = typography ?: material.typography,
            shapes = shapes,
        ) { (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
    }
