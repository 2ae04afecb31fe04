/*
 * A coroutine body, rebuilt by create for each invoke and run once by invokeSuspend, that sums all
 * item heights and writes two pieces of shared state. expandedState becomes true when expanded is
 * set or when maxHeight exceeds the total by at least 60. visibleIndices is then cleared and
 * refilled with indices taken from the front of items while the running total stays at or above
 * maxHeight.
 */
package app.ticket.rows

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel
import n1.*

class SheetItemsSelector(
    val itemHeights: Map<Int, n1.e_2>,
    val expanded: Boolean,
    val maxHeight: Float,
    val visibleIndices: r0.q_2<Int>,
    val items: List<BottomSheetServiceContentModel>?,
    val expandedState: h0.U_2<Boolean>,
    completion: L8.a_2<Any?>?,
) : N8.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: L8.a_2<*>): L8.a_2<Unit> {
        return SheetItemsSelector(
            itemHeights,
            expanded,
            maxHeight,
            visibleIndices,
            items,
            expandedState,
            completion as L8.a_2<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as oa.x_2, p2 as L8.a_2<*>) as SheetItemsSelector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        H8.n_2.b(result)
        val heights = itemHeights
        val zero = 0f
        var total = zero
        for (entry in heights.entries) {
            total += entry.value.d
        }
        val isExpanded = expanded
        val limit = maxHeight
        // Example: maxHeight 300 and total 250 give 50, below 60, so the value follows expanded
        // alone.
        expandedState.value = isExpanded || (limit - total).compareTo(60f) >= 0
        val indices = visibleIndices
        indices.clear()
        val list = items
        if (list != null) {
            val iterable = I8.F_2.V(list)
            if (iterable != null) {
                // Marks items while the summed height still reaches the limit
                iterable.forEachIndexed { index, _ ->
                    if (total.compareTo(limit) >= 0) {
                        // Example: heights 100, 80, 50 and limit 150 give total 230; index 0 is
                        // added, leaving 130, which is below 150, so no further index is added. An
                        // index without a height entry subtracts 0.
                        val height = heights[index] ?: n1.e_2(zero)
                        total -= height.d
                        indices.add(index)
                    }
                }
            }
        }
        return Unit
    }
}
