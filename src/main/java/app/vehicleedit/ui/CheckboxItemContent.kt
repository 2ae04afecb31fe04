/*
 * Draws one row of a lazy vehicle list as a checkbox. The four untyped arguments to g are cast to
 * the lazy-item scope, an Int index, the composer and an Int change mask. The row is the item at
 * that index, marked selected when its id equals state.vehicleId, coloured from ThemeColorsLocal,
 * and given a click handler built from activity, viewModel and the item.
 */
package app.vehicleedit.ui

import V8.m_2
import actions.CheckboxClickHandler
import checkbox.CheckboxContent
import colors.ThemeColors
import colors.ThemeColorsLocal
import h0.o_2
import kotlin.jvm.internal.Lambda
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import t0.p_2
import t0.*
import A0.*
import n1.*
import h0.*

class CheckboxItemContent(
    val items: List<CheckboxContentModel>,
    val state: VehicleEditState,
    val activity: MainActivity,
    val viewModel: VehicleEditViewModel,
) : Lambda<Any?>(4), m_2<Any?, Any?, Any?, Any?, Any?> {

    override fun g(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val scope = scopeArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()

        // Track which inputs changed so the item can be skipped when nothing did.
        var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }

        // Example: with changed = 128 and both f(scope) and d(index) false, dirty = 2 | 128 | 16 =
        // 146, so the O branch runs when B() is true. With changed = 0 and f(scope) true, dirty is
        // 20, 20 and 0x93 is 16, and the row is drawn.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            // index must lie within items, or this throws IndexOutOfBoundsException.
            val item = items[index]
            composer.V(-2042664612)
            val selected = item.id == state.vehicleId

            val modifier: p_2 = androidx.compose.foundation.layout.d_2.f(t0.m_2.d, 60f, 0f, 2)

            val text = item.text
            val size = 32f
            val icon = item.icon
            val checkedBackground = (composer.k(ThemeColorsLocal) as ThemeColors).checkedColor().a

            val uncheckColor: Long
            // For a selected row both colours come from checkedColor, so the checked and unchecked
            // colours passed on are equal; only unselected rows get uncheckedColor.
            if (selected) {
                composer.V(2012332239)
                uncheckColor = (composer.k(ThemeColorsLocal) as ThemeColors).checkedColor().a
            } else {
                composer.V(2012333302)
                uncheckColor = (composer.k(ThemeColorsLocal) as ThemeColors).uncheckedColor().a
            }
            composer.p(false)

            val extraContentData = item.extraContentData
            val sizeDp = n1.e_2(size)
            val checkedColor = A0.w_2(checkedBackground)
            val uncheckedColor = A0.w_2(uncheckColor)

            composer.V(2012339315)
            val activity = this.activity
            val viewModel = this.viewModel
            val inputsChanged = composer.h(activity) or composer.h(viewModel) or composer.h(item)
            var onClick = composer.K()
            // The handler is rebuilt only when h reports a change for activity, viewModel or item,
            // or when K returns the h0.k.a marker; otherwise the earlier value from K is reused.
            if (inputsChanged || onClick === h0.k.a) {
                onClick = CheckboxClickHandler(activity, viewModel, item, 1)
                composer.f0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCheckedChange = onClick as (Boolean) -> Unit
            composer.p(false)

            CheckboxContent(
                modifier, selected, text, true, sizeDp, false, icon,
                checkedColor,
                uncheckedColor,
                extraContentData,
                onCheckedChange,
                composer,
                27654
            )
            composer.p(false)
        }
        return Unit
    }
}
