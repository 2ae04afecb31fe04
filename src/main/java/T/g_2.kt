package T

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Compose foundation's LazyGridIntervalContent companion: `e` is its DefaultSpan, one line cell. */
object g_2 {
    @JvmField
    val e: LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(1) }
}
