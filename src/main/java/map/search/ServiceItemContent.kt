/*
 * Renders one row of a lazy list from a shared item list, with kind deciding whether the items are
 * search suggestions or services. Each row is a divider above a ServiceListItem. The row shows a
 * distance rounded to 0.05 and uses a remembered click handler that passes the item to
 * onItemClick. The class itself is the function the lazy list calls for each index, and that call
 * is routed to the Content composable.
 */
package map.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import android.content.Context
import core.ui.colors.LocalAppColors
import core.ui.components.AppDivider
import core.ui.themedIconId
import core.ui.translateFormat
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.data.local.type.AssetType
import map.list.ServiceListItem
import kotlin.math.roundToInt
import slots.compiledForm

// kind 1 renders search suggestions, every other kind renders services.
class ServiceItemContent(
    private val items: List<Any>,
    private val onItemClick: (Any) -> Unit,
    private val context: Context,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /** [Content] as the lazy list runs an item's compiled content: (scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable LazyItemScope.(Int) -> Unit = { Content(it) }
        compiledForm<(LazyItemScope, Int, Composer, Int) -> Unit>(content)(scope, index, composer, changed)
    }

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // kind must match the items' type: kind 1 needs SearchSuggestion entries and any other
        // kind needs MinimalService, or the casts throw ClassCastException. index must lie inside
        // items.
        when (kind) {
            1 -> {
                val suggestion = items[index] as SearchSuggestion
                AppDivider(color = LocalAppColors.current.divider)
                val distance = suggestion.distance
                val distanceText = if (distance == null) {
                    null
                } else {
                    // Truncates to whole meters, converts to kilometers and rounds to the nearest
                    // 0.05 km. For example, 1234.9 becomes 1234, then 1.234 km; times 20 is 24.68,
                    // which rounds to 25 and is shown as 1.25.
                    val kilometers = distance.toInt() / 1000.0
                    val factor = 2 * 10.0
                    translateFormat(
                        "map_search_text_distanceKm",
                        context,
                        ((kilometers * factor).roundToInt() / factor).toString(),
                    )
                }
                // Pin color as a "#RRGGBB" string
                val pinColor = String.format("#%06X", LocalAppColors.current.marker.toArgb() and 0xFFFFFF)
                // The mask drops the alpha byte and %06X pads to six hex digits, so a marker color
                // of 0xFF00A0FF becomes #00A0FF. The click lambda is remembered per onItemClick
                // and suggestion, so it is reused until either changes.
                ServiceListItem(
                    Modifier,
                    AssetType.PIN,
                    suggestion.address,
                    suggestion.description,
                    null,
                    distanceText,
                    null,
                    2131231235,
                    false,
                    pinColor,
                    false,
                    false,
                    remember(onItemClick, suggestion) { { onItemClick(suggestion) } },
                )
            }
            else -> {
                val service = items[index] as MinimalService
                AppDivider(color = LocalAppColors.current.divider)
                val distance = service.distance
                val distanceText = if (distance == null) {
                    null
                } else {
                    // Service distance is not divided by 1000; it is rounded to the nearest 0.05
                    // as it stands. For example, 3.37 times 20 is 67.4, which rounds to 67 and is
                    // shown as 3.35.
                    val factor = 2 * 10.0
                    translateFormat(
                        "map_search_text_distanceKm",
                        context,
                        ((distance.toDouble() * factor).roundToInt() / factor).toString(),
                    )
                }
                val color = service.color
                // A service without a type gets a null icon id.
                val iconId = service.serviceType?.themedIconId()
                // Unlike the suggestion row, the service's own type, color and price text fill the
                // slots the suggestion branch fixes or leaves null.
                ServiceListItem(
                    Modifier,
                    service.serviceType,
                    service.name,
                    service.city,
                    service.priceText,
                    distanceText,
                    null,
                    iconId,
                    false,
                    color,
                    false,
                    false,
                    remember(onItemClick, service) { { onItemClick(service) } },
                )
            }
        }
    }
}
