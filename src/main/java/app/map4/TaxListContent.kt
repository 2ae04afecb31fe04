package app.map4

import androidx.compose.foundation.lazy.LazyListScope
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.presentation.core.map.MapViewModel

/** The shown taxes' list content, written from its caller (ComposedSwitchLambda): one [TaxItemContent] row per tax. */
class TaxListContent(
    private val taxes: List<*>,
    private val isPaying: Boolean,
    private val mapViewModel: MapViewModel?,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val row = TaxItemContent(taxes as List<Taxes>, isPaying, mapViewModel, taxes)
        scope.items(taxes.size) { index -> row(this, index) }
    }
}
