/*
 * Lays out the inside of one checkbox row for a ButtonGroupItemModel. It holds a checkbox, an
 * optional item icon, a group with the title and optional subtitle, an optional end text and a
 * clickable trailing icon. Color and checked state arrive from CheckboxItem.ButtonGroupItem. The
 * toggle goes through CheckboxLambda kind 0 and the trailing icon through ItemActionLambda.
 * Spacing comes from the CheckboxItem padding fields, and alpha reaches the item icon and all
 * three texts but not the checkbox or the trailing icon.
 */
package checkbox

import colors.AppColors
import colors.AppColorsLocal
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import lambdas.ItemActionLambda
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.components.checkbox.model.ButtonGroupItemModel
import text.TextComponents
import typography.AppTypography
import typography.AppTypographyLocal
import t0.*
import A0.*
import b1.*
import R.*
import h0.*

/**
 * Row content of a checkbox item: checkbox, optional icon, texts and a trailing icon.
 */
class CheckboxRowContent3(
    val item: ButtonGroupItemModel,
    val defaultColor: Long,
    val checked: Boolean,
    val activity: MainActivity?,
    val onToggle: (Boolean) -> Unit,
    val alpha: Float
) : V8.l<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val row = receiver as R.X_2
        val composer1 = composer as h0.o_2
        var flag = (changed as Number).toInt()
        if ((flag and 6) == 0) {
            flag = flag or (if (composer1.f(row)) 4 else 2)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flag and 19) != 18 || !composer1.B()) {
            val modifierCompanion = t0.m_2.d
            val modifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, CheckboxItem.horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
            val centerVertically = t0.b_2.G
            val rowModifier = row.a(modifier, centerVertically)
            composer1.V(100384480)
            val isError = item.isError
            val icon = item.icon
            // An errored item reads errorColor from AppColorsLocal and also passes the errorIcon
            // resource to the checkbox. Otherwise the checkbox uses defaultColor, which
            // CheckboxItem supplies as its border color.
            val textColor = if (isError) ((composer1.k(AppColorsLocal.local) as AppColors).errorColor.value as A0.w_2).a else defaultColor
            composer1.p(false)
            val errorIcon: Int? = if (isError) 2131231286 else null
            val enabled = item.isEnabled
            composer1.V(100392021)
            // The toggle lambda is rebuilt when composer1.h(item), composer1.h(activity) or
            // composer1.f(onToggle) is true, or when composer1.K() returns h0.k.a. Because it is
            // CheckboxLambda kind 0, an errored item shows the expiry popup instead of toggling.
            val f = composer1.h(item) or composer1.h(activity) or composer1.f(onToggle)
            var it = composer1.K()
            val obj = h0.k.a
            if (f || it === obj) {
                it = CheckboxLambda(item, activity, onToggle, 0)
                composer1.f0(it)
            }
            val onToggleClick = it as Function1<Boolean, Unit>
            composer1.p(false)
            // checked comes from the caller, which sets it only when the item is both selected and
            // enabled. The checkbox's own enabled flag is item.isEnabled.
            G1_2.h(rowModifier, checked, enabled, errorIcon, textColor, onToggleClick, composer1, 0, 0)
            composer1.V(100403206)
            if (icon != null) {
                // The item icon gets iconPadding at the start and 8 at the end. It is then passed
                // through nb.d_2.f with alpha and given a size of 26.
                val iconModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, CheckboxItem.iconPadding, 0.0f, 8f, 0.0f, 10)
                val dp = androidx.compose.foundation.layout.d_2.n(nb.d_2.f(row.a(iconModifier, centerVertically), alpha), 26f)
                K5.b_2.h(A1_2.R(icon, composer1, 0), "Icon", dp, null, null, 0.0f, null, composer1, 48, 120)
            }
            composer1.p(false)
            val modifier3 = row.b(row.a(modifierCompanion, centerVertically), 1.0f, true)
            // The text group's padding takes iconPadding as its first value and verticalPadding
            // for the other three, with rowSpacing between the stacked texts.
            val contentModifier = androidx.compose.foundation.layout.a_2.i(modifier3, CheckboxItem.iconPadding, CheckboxItem.verticalPadding, CheckboxItem.verticalPadding, CheckboxItem.verticalPadding)
            val rowSpacing2 = R.j_2.g(CheckboxItem.rowSpacing)
            val measurePolicy = R.u_2.a(rowSpacing2, t0.b_2.I, composer1, 6)
            val compositeKeyHash = composer1.P
            val reuseUtils = composer1.m()
            val modifier2 = t0.a_2.c(composer1, contentModifier)
            val lambda = S0.i_2.b
            composer1.Z()
            if (composer1.O) {
                composer1.l(lambda)
            } else {
                composer1.i0()
            }
            h0.d_2.Z(composer1, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer1, reuseUtils, S0.i_2.e)
            val function2 = S0.i_2.i
            if (composer1.O || composer1.K() != compositeKeyHash) {
                A.a_2.t(compositeKeyHash, composer1, compositeKeyHash, function2)
            }
            h0.d_2.Z(composer1, modifier2, S0.i_2.c)
            val title = item.title
            val typographyLocal = AppTypographyLocal.local
            // The title and the end text share a body style copied through b1.F_2.a with one
            // changed value. The subtitle keeps the unmodified body style.
            val titleStyle = b1.F_2.a((composer1.k(typographyLocal) as AppTypography).bodyStyle(), 0L, 0L, null, j3.q_2.F(2.5), 0L, null, 16777087)
            TextComponents.AppText(nb.d_2.f(modifierCompanion, alpha), title, null, 0.0f, null, titleStyle, false, 0, false, 0, null, composer1, 0, 2012)
            val subTitle = item.subTitle
            composer1.V(-1308801420)
            // A null subTitle or textEnd leaves that text out entirely rather than drawing an
            // empty line.
            if (subTitle != null) {
                val subTitleStyle = (composer1.k(typographyLocal) as AppTypography).bodyStyle()
                TextComponents.AppText(nb.d_2.f(modifierCompanion, alpha), subTitle, null, 0.0f, null, subTitleStyle, false, 0, false, 0, null, composer1, 0, 2012)
            }
            composer1.p(false)
            composer1.p(true)
            val textEnd = item.textEnd
            composer1.V(100444275)
            if (textEnd != null) {
                TextComponents.AppText(nb.d_2.f(row.a(modifierCompanion, centerVertically), alpha), textEnd, null, 0.0f, null,
                        b1.F_2.a((composer1.k(typographyLocal) as AppTypography).bodyStyle(), 0L, 0L, null, j3.q_2.F(2.5), 0L, null, 16777087),
                        false, 0, false, 0, null, composer1, 0, 2012)
            }
            composer1.p(false)
            val modifier4 = row.a(androidx.compose.foundation.layout.a_2.h(modifierCompanion, CheckboxItem.iconPadding, 0.0f, 2), centerVertically)
            val enabled2 = item.isEnabled
            composer1.V(100458290)
            // The trailing icon's ItemActionLambda is rebuilt only when composer1.h(item) is true
            // or nothing is stored yet. Its click handler is passed item.isEnabled as the enabled
            // flag.
            val f2 = composer1.h(item)
            var obj2 = composer1.K()
            if (f2 || obj2 === obj) {
                obj2 = ItemActionLambda(6, item)
                composer1.f0(obj2)
            }
            val onToggleClick2 = obj2 as Function0<Unit>
            composer1.p(false)
            val d = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(modifier4, enabled2, null, onToggleClick2, 6), 26f)
            K5.b_2.h(A1_2.R(2131231278, composer1, 6), "Icon", d, null, null, 0.0f, null, composer1, 48, 120)
            return Unit
        } else {
            composer1.O()
            return Unit
        }
    }
}
