/*
 * Draws the inside of a checkbox row: a checkbox wired to onCheckedChange, an optional drawable
 * icon and a text label, each placed in the receiving row. When checked is true and checkedColor
 * is set, that color replaces textColor for the label and becomes the fallback icon tint.
 * Otherwise the label uses textColor and the icon is tinted only by iconTint.
 */
package checkbox

import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import text.TextComponents
import typography.AppTypography
import typography.AppTypographyLocal
import t0.*
import A0.*
import n1.*
import b1.*
import R.*
import h0.*

/**
 * Row content with a checkbox, an optional icon and a label.
 */
class CheckboxLabelRow(
    val checkedColor: A0.w_2?,
    val checked: Boolean,
    val icon: Int?,
    val label: CharSequence,
    val textColor: Long,
    val singleLine: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val iconTint: A0.w_2?,
    val iconSize: n1.e_2?
) : V8.l<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val row = receiver as R.X_2
        val composer1 = composer as h0.o_2
        var flag = (changed as Number).toInt()

        // When changed has no bits set in mask 6, the row's bit pair is filled in from
        // composer1.f(row): 4 when it returns true, 2 otherwise.
        if ((flag and 6) == 0) {
            flag = flag or (if (composer1.f(row)) 4 else 2)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flag and 19) != 18 || !composer1.B()) {
            // colorValue is non-null only for a checked row that has a checkedColor. For example,
            // checked false leaves it null even when checkedColor is given.
            val colorValue = if (checkedColor != null && checked) checkedColor else null
            val startPadding = CheckboxLabelItem.startPadding
            val modifierCompanion = t0.m_2.d
            val modifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f, 14)
            val centerVertically = t0.b_2.G
            val rowModifier = row.a(modifier, centerVertically)
            val measurePolicy = R.p_2.e(t0.b_2.d, false)
            val compositeKeyHash = composer1.P
            val reuseUtils = composer1.m()
            val modifier2 = t0.a_2.c(composer1, rowModifier)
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
            // The checkbox is always passed enabled true here. Its checked value comes straight
            // from the checked property, so any change has to flow back through onCheckedChange to
            // the caller.
            G1_2.h(null, checked, true, null, 0L, onCheckedChange, composer1, 0, 25)
            composer1.p(true)
            composer1.V(758022602)
            val num = icon
            if (num != null) {
                // The icon gets a fixed start padding of 22. Only when iconSize is non-null does
                // it also get a size taken from iconSize.d.
                var iconModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 22f, 0.0f, 0.0f, 0.0f, 14)
                val size = iconSize
                if (size != null) {
                    iconModifier = androidx.compose.foundation.layout.d_2.d(iconModifier, size.d)
                }
                val alignedIconModifier = row.a(iconModifier, centerVertically)
                val iconPainter = A1_2.R(num, composer1, 0)
                // iconTint wins over the checked color. With neither set, no color filter is
                // applied and the painter draws untinted.
                val filterTint = iconTint ?: colorValue
                // Tint with blend mode 5 (SrcIn)
                val colorFilter = if (filterTint != null) {
                    val tint = filterTint.a
                    // On API 29 and newer the filter comes from A0.p_2.a.a. Older releases build a
                    // PorterDuffColorFilter from the converted color and mode.
                    A0.o_2(tint, 5,
                            if (Build.VERSION.SDK_INT >= 29) A0.p_2.a.a(tint, 5)
                            else PorterDuffColorFilter(A0.M_2.u(tint), A0.M_2.x(5)))
                } else {
                    null
                }
                K5.b_2.h(iconPainter, "Icon", alignedIconModifier, null, null, 0.0f, colorFilter, composer1, 48, 56)
            }

            composer1.p(false)
            val verticalPadding = CheckboxLabelItem.verticalPadding
            val labelModifier = row.a(androidx.compose.foundation.layout.a_2.i(modifierCompanion, 16f, verticalPadding, startPadding, verticalPadding), centerVertically)
            val labelText = label.toString()
            val color = if (colorValue != null) colorValue.a else textColor
            val labelStyle = (composer1.k(AppTypographyLocal.local) as AppTypography).labelStyle
            // singleLine is passed in two argument positions, so one flag drives both of those
            // AppText settings.
            TextComponents.AppText(labelModifier, labelText, A0.w_2(color), 0.0f, null, labelStyle, singleLine, 0, singleLine, 0, null, composer1, 0, 1688)

            return Unit
        }
        composer1.O()
        return Unit
    }
}
