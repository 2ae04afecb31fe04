package com.google.android.gms.internal.measurement

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import app.compose.ComposableCalls
import ui.selection.SelectionIndicator
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lt.torvabex.data.local.model.TicketGroup
import lt.torvabex.data.local.type.TicketIconType
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Statics that R8 merged into one class: Room's DBUtil, Guava's size check, colorResource and
 * awaitEachGesture of Compose. The member taking a Composer is called with an explicit composer.
 */
object z1_2 {
    /** The map's service symbol layer, "symbols_layer", of [style] (LayerUtils.getLayer). */
    @JvmStatic
    fun w(style: com.mapbox.maps.MapboxStyleManager): com.mapbox.maps.extension.style.layers.Layer? = style.getLayer("symbols_layer")

    /** DBUtil.performSuspending(db, isReadOnly, inTransaction, block): runs the block on a connection of the database. */
    @JvmStatic
    suspend fun F(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** awaitEachGesture(block) of the pointer input scope. */
    @JvmStatic
    suspend fun n(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) = scope.awaitEachGesture(block)

    /** Checks that a size is not negative (CollectPreconditions.checkNonnegative) and returns it. */
    @JvmStatic
    fun p(value: Int, name: String): Int {
        if (value < 0) throw IllegalArgumentException("$name cannot be negative but was: $value")
        return value
    }

    /** colorResource(id), as the packed colour value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(id: Int, composer: Composer): Long {
        val block: @Composable () -> Long = { colorResource(id).value.toLong() }
        return (block as (Composer, Int) -> Long).invoke(composer, 0)
    }

    /**
     * The ticket group row of the additional services tab (UiHelpers' SelectedTicketGroup): one
     * chip per group, selected when its id is [selectedGroup]; a tap hands the group's id to
     * [onSelect]. The purchased group shows [ticketCount] when there are tickets; [wide] widens
     * the chips for the longer labels of the Russian translation.
     */
    @Composable
    fun b(modifier: Modifier?, groups: List<Any?>?, selectedGroup: String?, ticketCount: Int?, wide: Boolean, onSelect: (String?) -> Unit) {
        LazyRow(modifier ?: Modifier) {
            items(groups.orEmpty().filterIsInstance<TicketGroup>()) { group ->
                val count = ticketCount?.takeIf { it > 0 && group.id == "additionalServices_icon_text_purchasedServices" }
                FilterChip(
                    selected = group.id == selectedGroup,
                    onClick = { onSelect(group.id) },
                    label = { Text(listOfNotNull(group.name, count?.toString()).joinToString(" ")) },
                    modifier = Modifier.width(if (wide) 90.dp else 80.dp),
                    leadingIcon = TicketIconType.from(group.icon)?.let { type ->
                        { Icon(painterResource(type.iconId), contentDescription = null) }
                    },
                )
            }
        }
    }

    /**
     * The app's selection icon (ui.selection.SelectionInvoker restarts it): [activeIcon] while
     * [selected], else [inactiveIcon], as SelectionIndicator draws them (tinted [tint] when
     * selected), cross-fading between the two and dimmed while not [enabled]; a tap hands the
     * opposite of [selected] to [onChange]. Written from its callers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier?, enabled: Boolean, selected: Boolean, tint: Long, activeIcon: Int, inactiveIcon: Int,
        onChange: Function1<*, *>, composer: Composer, changed: Int,
    ) = ComposableCalls.run(composer, 0) {
        val alpha = animateFloatAsState(if (enabled) 1f else 0.38f, label = "selection")
        Crossfade(selected, Modifier.clickable(enabled) { (onChange as (Boolean) -> Unit)(!selected) }, label = "selection") {
            SelectionIndicator(modifier ?: Modifier, activeIcon, inactiveIcon, tint, alpha).invoke(it, currentComposer, 0)
        }
    }
}
