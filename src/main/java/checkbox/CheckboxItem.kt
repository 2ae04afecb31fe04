/*
 * Builds one selectable row for a ButtonGroupItemModel. ButtonGroupItem works out the checked
 * state, fade and colors from the item and wraps a full-width clickable modifier around
 * RowHolderComponent.RowHolder. It then hands the inner layout to CheckboxRowContent3. The padding
 * fields here are read by CheckboxRowContent3, so changing them moves that content.
 */
package checkbox

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import colors.AppColors
import colors.AppColorsLocal
import composables.CheckboxItemLambda
import holder.RowHolderComponent
import lambdas.ItemClickLambda
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import app.nav.util.AppUtils
import t0.*
import A0.*
import h0.*

/**
 * Paddings and the composable of a selectable checkbox item row.
 */
object CheckboxItem {
    val horizontalPadding: Float = 5f
    val iconPadding: Float = 16f
    val verticalPadding: Float = 14f
    val rowSpacing: Float = 4f

    // An item counts as checked only when it is both selected and enabled. For example, isSelected
    // true with isEnabled false gives isChecked false, no checked color and clickableEnabled true.
    // An errored item passes alpha 0.5 to its content instead of 1.0.
    fun ButtonGroupItem(
        modifier: t0.p_2,
        item: ButtonGroupItemModel,
        onClick: (Boolean) -> Unit,
        composer: h0.o_2,
        changed: Int
    ) {
        composer.X(-1906277795)
        val flag = (changed or 6
                or (if (composer.f(item)) 32 else 16)
                or (if (composer.h(onClick)) 256 else 128))
        val restartModifier: t0.p_2
        if ((flag and 147) == 146 && composer.B()) {
            composer.O()
            restartModifier = modifier
        } else {
            val borderColor = (composer.k(AppColorsLocal.local) as AppColors).selectedColor().a
            val isChecked = item.isSelected && item.isEnabled
            val alpha = if (item.isError) 0.5f else 1.0f
            val checkboxItemColor = if (isChecked) A0.w_2(borderColor) else null
            composer.V(1710254309)

            composer.V(-1860298057)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.p(false)
            val mainActivity = AppUtils.findMainActivity(context)
            composer.p(false)
            val modifierCompanion = t0.m_2.d
            val fillMaxWidthModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
            composer.V(1934947315)
            // The click handler is rebuilt when composer.h(mainActivity) is true, when (flag and
            // 112) equals 32, or when composer.K() returns h0.k.a. Otherwise the stored
            // ItemClickLambda is reused.
            val changedCondition = composer.h(mainActivity) or ((flag and 112) == 32)
            val rememberedValue = composer.K()
            val clickLambda = if (changedCondition || rememberedValue === h0.k.a) {
                ItemClickLambda(item, 6, mainActivity).also { composer.f0(it) }
            } else {
                rememberedValue
            }
            @Suppress("UNCHECKED_CAST")
            val onClickHandler = clickLambda as () -> Unit
            composer.p(false)
            val clickableModifier = androidx.compose.foundation.a_2.d(fillMaxWidthModifier, false, null, onClickHandler, 7)
            // Both branches give borderColor, because checkboxItemColor only ever wraps
            // borderColor.
            val backgroundColor = checkboxItemColor?.a ?: borderColor
            val clickableEnabled = !isChecked
            val isContainerColor = isChecked

            RowHolderComponent.RowHolder(
                clickableModifier, isContainerColor, clickableEnabled, null, backgroundColor, null, null, null,
                p0.b_2.c(-1965569560, CheckboxRowContent3(item, borderColor, isContainerColor, mainActivity, onClick, alpha), composer),
                composer, 100663296, 232
            )
            restartModifier = modifierCompanion
        }
        // When composer.t() returns null, nothing else runs. Otherwise its d field gets a
        // CheckboxItemLambda holding restartModifier, item, onClick and changed.
        val endBlock = composer.t() ?: return
        endBlock.d = CheckboxItemLambda(restartModifier, item, onClick, changed, 1)
    }
}
