/*
 * Draws one lazy-list row for a given index: mode 0 draws a Ticket row and every other mode draws
 * a MinimalService row. Both branches build the same change bits and skip drawing when these bits
 * and composer.B() allow it. Otherwise each branch works out the icon and colour and caches a
 * click callback in the composer. It then draws the row with DialogDefaults.ListRow and adds a
 * bottom spacer after the last row. items supplies the row for each index, and the size of
 * rowItems decides which row is last.
 */
package app.additionalservices

import app.callbacks.ItemCallback
import app.compose.screens.DialogDefaults
import app.dimens.Dimensions
import app.dimens.DimensionsKt
import app.services.ServiceRowDefaults
import app.settings.AppSettings
import app.theme.AppTheme
import app.ui.support.AssetTypeMapper
import app.ui.util.NotificationScreen
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Ticket
import t0.*
import n1.*
import h0.*

class ItemRowRenderer(
    val items: List<Any?>,
    val onItemClick: Function1<*, *>,
    val rowItems: List<Any?>,
    val mode: Int,
) : V8.m_2<Any?, Any?, Any?, Any?, Any?> {

    override fun g(
        scope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Mode 0 draws ticket rows; any other value draws service rows.
        when (mode) {
            0 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h0.o_2
                val changed = (changedArg as Number).toInt()
                // When changed has neither bit 2 nor bit 4 set, dirty gets 4 if
                // composer.f(itemScope) is true and 2 otherwise.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // The masked value equals 146 only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, changed = 128 with f and d both false gives 128|2|16 = 146,
                // and the row is skipped if composer.B() is also true. changed = 0 can never reach
                // 146, so the row is always drawn.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    val item = items[index] as Ticket
                    composer.V(346172759)
                    val padding = TicketRowDefaults.verticalPadding
                    val modifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.h(t0.m_2.d, 0.0f, padding, 1),
                        80,
                        0.0f,
                        2,
                    )
                    val name = item.name
                    val priceText = item.priceText
                    val ticketType = item.ticketType
                    // Switch-map cases 1 and 2 choose between two drawables by the current theme;
                    // every other type uses its own iconId.
                    val icon: Int? = when (yd.s_2.`$SwitchMap$ac$c_2`[ticketType.ordinal]) {
                        1, 2 -> if (AppSettings.instance().theme() == AppTheme.LightGreenDarkGray) 2131231238 else 2131231239
                        else -> ticketType.iconId
                    }
                    // colorOverride wins whenever it is not null.
                    var color = item.colorOverride
                    if (color == null) {
                        var fallbackColor: String? = null
                        val baseColor = item.color
                        val currentType = item.ticketType
                        val caseIndex = if (currentType == null) {
                            -1
                        } else {
                            Ld.c_2.`$SwitchMap$lt$torvabex$data$local$type$AssetType`[currentType.ordinal]
                        }
                        // For switch-map cases 1 and 2 the type colour is always used. For other
                        // types item.color comes first and the type colour is the fallback.
                        // Example: no override, no item colour and a null type gives "#000000".
                        if (caseIndex != 1 && caseIndex != 2) {
                            if (baseColor == null) {
                                if (currentType != null) {
                                    fallbackColor = AssetTypeMapper.typeColor(currentType)
                                }
                            } else {
                                fallbackColor = baseColor
                            }
                        } else {
                            fallbackColor = AssetTypeMapper.typeColor(currentType)
                        }
                        color = fallbackColor ?: "#000000"
                    }
                    composer.V(981014595)
                    // Uses the eager or, so both composer.f and composer.h run on every pass.
                    val clickChanged = composer.f(onItemClick) or composer.h(item)
                    var cached = composer.K()
                    // The callback is rebuilt only when either check reports a change or the slot
                    // holds the h0.k.a sentinel. Otherwise the stored ClickAction is reused.
                    if (clickChanged || cached === h0.k.a) {
                        // Mode 0 of ClickAction calls onItemClick with this Ticket when the row is
                        // clicked.
                        cached = ClickAction(onItemClick, 0, item)
                        composer.f0(cached)
                    }
                    val onClick = cached as Function0<*>
                    // Closes the group opened just before the click cache; each composer.V call
                    // here is matched by a later composer.p(false).
                    composer.p(false)
                    DialogDefaults.ListRow(
                        modifier, name, priceText, null, icon, true, color, null, false, onClick, composer,
                        196614, 392,
                    )
                    composer.V(981016354)
                    // Extra space below the last row.
                    if ((rowItems as r0.q_2<Any?>).size == index + 1) {
                        // Subtracts the row's own vertical padding from the list's bottom padding.
                        // For example, 24 minus 8 gives a 16 spacer.
                        val height = (composer.k(DimensionsKt.LocalDimensions) as Dimensions).listBottomPadding() - padding
                        NotificationScreen.Spacer(null, false, n1.e_2(height), false, false, composer, 0, 27)
                    }
                    // Two closes are needed here: one for the spacer group and one for the row
                    // group opened with composer.V(346172759).
                    composer.p(false)
                    composer.p(false)
                }
                return Unit
            }

            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as h0.o_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.B()) {
                    composer.O()
                } else {
                    // Service rows show the city and the price text as two separate texts, where
                    // ticket rows pass the price text followed by null.
                    val item = items[index] as MinimalService
                    composer.V(809537013)
                    val padding = ServiceRowDefaults.verticalPadding
                    val modifier = androidx.compose.foundation.layout.a_2.h(t0.m_2.d, 0.0f, padding, 1)
                    val name = item.name
                    val city = item.city
                    val priceText = item.priceText
                    val serviceType = item.serviceType
                    // A null serviceType gives no icon rather than a type lookup.
                    val icon: Int? = if (serviceType != null) {
                        when (yd.s_2.`$SwitchMap$ac$c_2`[serviceType.ordinal]) {
                            1, 2 -> if (AppSettings.instance().theme() == AppTheme.LightGreenDarkGray) 2131231238 else 2131231239
                            else -> serviceType.iconId
                        }
                    } else {
                        null
                    }
                    // Unlike the ticket branch, the colour here comes wholly from
                    // AssetTypeMapper.serviceColor.
                    val color = AssetTypeMapper.serviceColor(item)
                    composer.V(995958258)
                    val clickChanged = composer.f(onItemClick) or composer.h(item)
                    var cached = composer.K()
                    // The same cache rule as the ticket branch applies: rebuild on a reported
                    // change or on the h0.k.a sentinel.
                    if (clickChanged || cached === h0.k.a) {
                        cached = ItemCallback(onItemClick, item, 2)
                        composer.f0(cached)
                    }
                    val onClick = cached as Function0<*>
                    composer.p(false)
                    DialogDefaults.ListRow(
                        modifier, name, city, priceText, icon, false, color, null, false, onClick, composer,
                        6, 416,
                    )
                    composer.V(995962503)
                    // Extra space below the last row.
                    if (rowItems.size == index + 1) {
                        val height = (composer.k(DimensionsKt.LocalDimensions) as Dimensions).listBottomPadding() - padding
                        NotificationScreen.Spacer(null, false, n1.e_2(height), false, false, composer, 0, 27)
                    }
                    composer.p(false)
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
