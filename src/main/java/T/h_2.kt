package T

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import slots.compiledForm

/** Compose foundation's [LazyGridScope] (LazyGridIntervalContent). */
typealias h_2 = LazyGridScope

/** The grid's interval list: `f.b(count, interval)` adds [count] items of one interval. */
val LazyGridScope.f: GridIntervals get() = GridIntervals(this)

/** Adds intervals to [scope] through the public LazyGridScope.items. */
class GridIntervals(private val scope: LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, interval: f_2) {
        scope.items(count, null, interval.span, interval.type, compiledForm<@Composable LazyGridItemScope.(Int) -> Unit>(interval.item))
    }
}
