/*
 * A three-argument content lambda that draws ServiceSheetContent only when a view model is
 * present. It passes a modifier built from peekHeight, the view model's current items, the given
 * model, the height stored for index, and two callbacks held in the composer between calls. With a
 * null view model nothing is drawn and Unit is returned.
 */
package app.ticket.rows

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel
import lt.torvabex.presentation.core.map.data.MapEvent
import map.MapUiState
import lt.torvabex.presentation.core.map.MapViewModel
import servicesheet.ServiceSheetContent
import t0.*
import n1.*
import h0.*

class ShrinkVisibilityContent(
    val viewModel: MapViewModel?,
    val peekHeight: Float,
    val heights: Map<Int, n1.e_2>,
    val index: Int,
    val model: BottomSheetServiceContentModel,
    val onClick: (Int, Int) -> Unit,
) : V8.l<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as h0.o_2
        val viewModel = this.viewModel
        if (viewModel != null) {
            val modifier = nb.d_2.f(t0.m_2.d, peekHeight)
            val items = (viewModel.uiState.value as MapUiState).items
            val currentIndex = index
            // An index with no entry in heights passes 0 as the height.
            val height = heights[currentIndex]?.d ?: 0f
            composer.V(75085534)
            val changed = composer.h(viewModel)
            var onEvent = composer.K()
            val empty = h0.k.a
            // A new onEvent reference is stored only when h(viewModel) is true or the value from
            // K() equals h0.k.a; otherwise the earlier stored one is passed on.
            if (changed || onEvent == empty) {
                val reference = viewModel::onEvent
                composer.f0(reference)
                onEvent = reference
            }
            composer.p(false)
            composer.V(75083217)
            val click = onClick
            // Boolean or does not short-circuit, so both f(click) and d(currentIndex) run every
            // time, and either returning true rebuilds the ForwardingFunction1.
            val changed2 = composer.f(click) or composer.d(currentIndex)
            var onItemClick = composer.K()
            if (changed2 || onItemClick == empty) {
                onItemClick = ForwardingFunction1(currentIndex, 0, click)
                composer.f0(onItemClick)
            }
            composer.p(false)
            ServiceSheetContent(
                modifier,
                items,
                model,
                height,
                onItemClick as (Any?) -> Unit,
                onEvent as (MapEvent) -> Unit,
                composer,
                0
            )
        }
        return Unit
    }
}
