@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import app.compose.ComposableCalls

/**
 * LazyLayout's content inside LazySaveableStateHolderProvider, under the name R8 gave that lambda:
 * the items of the [itemProvider] current at each composition, laid out by [measurePolicy] (the
 * item composition and measuring are the library's internals, so its public LazyLayout does them).
 */
class b_2(
    private val prefetchState: LazyLayoutPrefetchState?,
    private val modifier: Modifier,
    private val measurePolicy: Function2<*, *, *>,
    private val itemProvider: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer, 0) {
            LazyLayout(
                { (itemProvider.value as () -> Any?).invoke() as LazyLayoutItemProvider },
                modifier,
                prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        return Unit
    }
}
