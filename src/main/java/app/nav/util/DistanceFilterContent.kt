package app.nav.util

import androidx.compose.foundation.lazy.LazyListScope
import app.additionalservices.DistanceFilter

/**
 * DistanceFilter's list content (kind 24), as ComposedDispatchLambda's list case builds it for its
 * lazy column: [block] fills the column's scope; [list] only keys the cached content.
 */
@Suppress("UNUSED_PARAMETER")
operator fun DistanceFilter.invoke(list: List<*>, kind: Int, block: Function1<Any?, Unit>): Function1<LazyListScope, Unit> =
    { scope -> block(scope) }
