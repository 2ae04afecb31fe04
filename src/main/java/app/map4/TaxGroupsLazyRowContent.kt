/*
 * Fills a lazy list with one item per tax group. It builds one TicketGroupItemContent per call and
 * uses it for every index, and keys items through ListIndexFunction mode 9. The same list is
 * passed as both groups and allGroups, and showPrices becomes isCompact.
 */
package app.map4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.additionalservices.ListIndexFunction
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.data.local.model.TicketGroup

class TaxGroupsLazyRowContent(val taxes: List<TicketGroup>, val showPrices: Boolean, val mapViewModel: MapViewModel?, val selectedGroupId: MutableState<String>) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = taxes
        val content = TicketGroupItemContent(taxes, taxes, showPrices, mapViewModel, selectedGroupId)
        scope.items(
            count = list.size,
            key = ListIndexFunction(taxes, 9) as (Int) -> Any,
            itemContent = { index -> content(this, index) })
    }
}
