/*
 * Draws one tax-group tile in the group row, marked selected when its id matches the shared
 * selectedGroupId. The group's position in allGroups sets its edge padding and width. The icon
 * comes from a local icon type unless the group icon is a valid URL. The color comes from the
 * group's color string or the theme accent. A "!" alert appears when any of the group's taxes is
 * among the view model's active taxes.
 */
package app.map4

import android.webkit.URLUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.additionalservices.ClickAction
import app.base.ThemeColorsLocal
import lt.torvabex.presentation.core.map.MapViewModel
import app.theme.AppColorsLocal
import app.util.ValueBinder
import app.util.SelectableItem
import lt.torvabex.data.local.model.TicketGroup
import lt.torvabex.data.local.type.TicketIconType

class TicketGroupItemContent(val groups: List<TicketGroup>, val allGroups: List<TicketGroup>, val isCompact: Boolean, val mapViewModel: MapViewModel?, val selectedGroupId: MutableState<String>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val group = groups[index]
        // indexOf gives -1 for a group missing from allGroups, so that tile gets neither edge
        // padding.
        val groupId = allGroups.indexOf(group)
        val groupsSize = allGroups.size

        val modifier = if(groupId == groupsSize){
            Modifier.fillMaxWidth()
        } else {
            if(isCompact) Modifier.width(90.dp) else Modifier.width(80.dp)
        }
        // With four groups, index 0 gets contentPadding at the start and 8dp at the end, index 3
        // gets 0dp and contentPadding, and the middle tiles get 0dp and 8dp. A single group gets
        // contentPadding on both sides.
        val start = if(groupId == 0) ThemeColorsLocal.LocalDimens.current.contentPadding else 0.dp
        val end = if(groupId == groupsSize - 1) ThemeColorsLocal.LocalDimens.current.contentPadding else 8.dp
        // This is keyed only on the group. The selectedGroupId state object stays the same, so the
        // remembered action keeps a reference that stays current.
        val onClick = remember(group) { ClickAction(group, 6, selectedGroupId) }
        val model = Modifier
            .padding(start = start, end = end)
            .then(modifier)
            .composed { clickable(enabled = true, onClick = { onClick() }) }

        // Icons given as URLs are not mapped to a local drawable
        val icon = when {
            // The safe call means a type with no match yields no icon id.
            group.icon == null || !URLUtil.isValidUrl(group.icon) -> TicketIconType.from(group.icon)?.iconId
            else -> null
        }
        // parseColor throws IllegalArgumentException on a string it cannot parse. Only a null
        // color falls back to the theme accent.
        val color = group.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: AppColorsLocal.LocalColors.current.accent
        // This is true only when the group has taxes and some tax id equals the taxId of an active
        // tax. A null view model, map state or active list gives no alert.
        val s = if(group.taxes?.any { tax -> mapViewModel?.mapState?.value?.activeTaxes?.any { tax.id == it.taxId } == true } == true) "!"
        else null
        val id = group.id
        ValueBinder.SelectableItem(
            modifier = model,
            isSelect = id == selectedGroupId.value,
            icon = icon,
            color = color,
            alert = s,
            valueType = group.name,
            pollution = TicketIconType.from(group.icon) == TicketIconType.POLLUTION
        )
    }
}
