/*
 * Fills a lazy list with one option row per item, in list order. Each row gets an ItemCardContent
 * wrapped as a composable lambda, and all rows share one first-row flag.
 */
package app.ui.item

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp
import dropdown.DropDownContentModel
import kotlin.jvm.internal.Ref

class ItemListContent(
    private val items: List<DropDownContentModel>,
    private val padding: Float,
    private val iconSize: Long,
    private val itemOffset: Dp,
    private val selectedId: Boolean,
    private val isEnabled: Boolean,
    private val onSelected: (Any) -> Unit,
    private val expandedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Shared by all items so that only the first one is drawn without a divider above it
        val isFirst = Ref.BooleanRef()
        // A fresh flag is made on each invocation, so a rebuilt list again treats the row composed
        // first as the first row.
        isFirst.element = true
        // An empty list adds no rows.
        for (item in items) {
            val block = ItemCardContent(
                isFirst,
                item,
                padding,
                iconSize,
                itemOffset,
                selectedId,
                isEnabled,
                onSelected,
                expandedState
            )
            S.i_2.j0(lazyListScope,
                composableLambdaInstance(492650371, true, block)
            )
        }
    }
}
