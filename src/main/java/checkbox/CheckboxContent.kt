/*
 * Draws a row holding a toggle element with a CheckboxLabelRow label and, when asked, a tinted
 * clickable icon box for additional content. CheckboxContent keeps three size constants and passes
 * its invoke straight to CheckboxWithContent. That function first collects change bits for its
 * arguments; when they match the stored pattern it runs only O(). Otherwise it keeps CheckedToggle
 * and AdditionalContentClick objects in the composer and emits the row. In both cases it ends by
 * giving the scope from t() a CheckboxWithContentRestart holding the same arguments.
 */
package checkbox

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import clickable.ClickableFactory
import com.google.android.gms.internal.measurement.A1_2
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import t0.*
import A0.*
import n1.*
import R.*
import h0.*
import bc.*
import ac.*

object CheckboxContent {
    @JvmField
    val SmallSpacing: Float = 20f

    @JvmField
    val TextSpacing: Float = 12f

    // Used as the size of both the icon box and the icon drawn in it.
    @JvmField
    val IconSpacing: Float = 27f

    /** [CheckboxWithContent] under the holder's name, as the vehicle list calls it. */
    operator fun invoke(
        modifier: t0.p_2,
        checked: Boolean,
        text: CharSequence,
        enabled: Boolean,
        spacing: n1.e_2?,
        radioEnabled: Boolean,
        iconResId: Int?,
        tint: A0.w_2?,
        labelColor: A0.w_2?,
        additionalContent: CheckboxAdditionalContentModel?,
        onClick: (Boolean) -> Unit,
        composer: h0.o_2,
        changed: Int,
    ) = CheckboxWithContent(
        modifier, checked, text, enabled, spacing, radioEnabled, iconResId, tint, labelColor, additionalContent,
        onClick, composer, changed,
    )
}

@JvmName("CheckboxWithContent")
fun CheckboxWithContent(
    modifier: t0.p_2,
    checked: Boolean,
    text: CharSequence,
    enabled: Boolean,
    spacing: n1.e_2?,
    radioEnabled: Boolean,
    iconResId: Int?,
    tint: A0.w_2?,
    labelColor: A0.w_2?,
    additionalContent: CheckboxAdditionalContentModel?,
    onClick: (Boolean) -> Unit,
    composer: h0.o_2,
    changed: Int,
) {
    var radio = radioEnabled
    composer.X(-1563723398)
    // Each argument adds the higher or lower bit of its own group: a true g(checked) adds 32 and a
    // false one adds 16; text, iconResId, tint, labelColor and additionalContent do the same, and
    // 0x30000 is added with no check.
    val dirty = changed or (if (composer.g(checked)) 32 else 16) or (if (composer.h(text)) 256 else 128) or 0x30000 or
        (if (composer.f(iconResId)) 1048576 else 524288) or (if (composer.f(tint)) 8388608 else 4194304) or
        (if (composer.f(labelColor)) 67108864 else 33554432) or
        (if (composer.f(additionalContent)) 536870912 else 268435456)
    val dirty1 = if (composer.h(onClick)) 4 else 2
    // Skips when nothing the composition reads has changed
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.B()) {
        // Reached only when the masked bits equal 306783378, dirty1 has 2 in its low bits and B()
        // is true; nothing is drawn, but the restart below is still registered.
        composer.O()
    } else {
        composer.V(1483423135)
        val remembered = composer.K()
        val empty = h0.k.a
        // A new interaction source comes from A.a_2.i only when K() returns h0.k.a; otherwise the
        // stored object is reused as Q.i_2.
        val interactionSource = (if (remembered == empty) A.a_2.i(composer) else remembered) as Q.i_2
        composer.p(false)
        val color = (composer.k(bc.b_2.a) as bc.a_2).c()
        val shapesLocal = ac.b_2.e
        val shape = (composer.k(shapesLocal) as ac.a_2).d
        val companion = t0.m_2.d
        val clipped = nb.g_2.b(companion, shape)
        val ripple = g0.m_2.a(true, 0.0f, 0L, composer, 6, 6)
        val role = Z0.g_2(1)
        composer.V(1483430268)
        val checkedBits = dirty and 0x70
        // True when h(onClick) or g(checked) returned true, so a new CheckedToggle is stored then,
        // or when K() returns h0.k.a.
        val invalid = (dirty1 and 0xe) == 4 || checkedBits == 32
        var toggle = composer.K()
        if (invalid || toggle == empty) {
            toggle = CheckedToggle(1, onClick, checked)
            composer.f0(toggle)
        }
        @Suppress("UNCHECKED_CAST")
        val onToggle = toggle as () -> Unit
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.c(clipped, interactionSource, ripple, true, role, onToggle, 8)
        val rowModifier = androidx.compose.foundation.layout.d_2.h(
            androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
            60f
        )
        // Row layout node
        val rowPolicy = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
        val hash = composer.P
        val locals = composer.m()
        val materialized = t0.a_2.c(composer, rowModifier)
        val factory = S0.i_2.b
        composer.Z()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = S0.i_2.f
        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals = S0.i_2.e
        h0.d_2.Z(composer, locals, setLocals)
        val setHash = S0.i_2.i
        if (composer.O || composer.K() != hash) {
            A.a_2.t(hash, composer, hash, setHash)
        }
        val setModifier = S0.i_2.c
        h0.d_2.Z(composer, materialized, setModifier)
        // modifier goes into rowModifier for the row node only; the item takes clickableModifier.
        val rowItemModifier = companion.j(clickableModifier)
        val centerVertically = t0.b_2.G
        val rowScope = layout.RowScopeImpl.INSTANCE
        // The toggle element takes checked and !checked, the same shape used for the clip, and the
        // label keyed 327979561; its bits carry checkedBits with 0x6000000 added.
        r3.f_2.g(
            rowScope.b(rowScope.a(rowItemModifier, centerVertically), 1.0f, true),
            checked,
            !checked,
            (composer.k(shapesLocal) as ac.a_2).d,
            0L,
            null,
            null,
            null,
            p0.b_2.c(
                327979561,
                CheckboxLabelRow(tint, checked, iconResId, text, color, enabled, onClick, labelColor, spacing),
                composer
            ),
            composer,
            checkedBits or 0x6000000,
            240
        )
        composer.V(-1143878658)
        // With forceIconSpace set and no icon, the box keeps its IconSpacing size and click
        // handler but draws no image.
        if (additionalContent != null && (additionalContent.icon != null || additionalContent.forceIconSpace)) {
            val padded = androidx.compose.foundation.layout.a_2.j(companion, 14f, 0.0f, 2f, 0.0f, 10)
            val iconSize = CheckboxContent.IconSpacing
            val boxModifier = rowScope.a(androidx.compose.foundation.layout.d_2.n(padded, iconSize), centerVertically)
            composer.V(-1143868003)
            // True only when f(additionalContent) set bit 536870912, which forces a new
            // AdditionalContentClick.
            val modelChanged = (dirty and 0x70000000) == 536870912
            var click = composer.K()
            if (modelChanged || click == empty) {
                click = AdditionalContentClick(additionalContent, 1)
                composer.f0(click)
            }
            @Suppress("UNCHECKED_CAST")
            val onAdditionalClick = click as () -> Unit
            composer.p(false)
            val clickableBox = t0.a_2.a(boxModifier, ClickableFactory(true, onAdditionalClick, 0))
            // Box layout node holding the additional icon
            val boxPolicy = R.p_2.e(t0.b_2.d, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = t0.a_2.c(composer, clickableBox)
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, boxLocals, setLocals)
            if (composer.O || composer.K() != boxHash) {
                A.a_2.t(boxHash, composer, boxHash, setHash)
            }
            h0.d_2.Z(composer, boxMaterialized, setModifier)
            composer.V(758073176)
            val icon = additionalContent.icon
            if (icon != null) {
                val iconModifier = androidx.compose.foundation.layout.d_2.n(companion, iconSize)
                val painter = A1_2.R(icon, composer, 0)
                // API 29 and above builds the filter through A0.p_2.a with mode 5; older versions
                // build a PorterDuffColorFilter from the converted color and mode 5.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    A0.p_2.a.a(color, 5)
                } else {
                    PorterDuffColorFilter(A0.M_2.u(color), A0.M_2.x(5))
                }
                val tintFilter = A0.o_2(color, 5, filter)
                K5.b_2.h(
                    painter,
                    additionalContent.contentDescription,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    tintFilter,
                    composer,
                    384,
                    56
                )
            }
            composer.p(false)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
        radio = true
    }
    // The restart gets the caller's changed value, not dirty, and radio, which becomes true once
    // the body has run.
    val scope = composer.t()
    if (scope != null) {
        scope.d = CheckboxWithContentRestart(
            modifier,
            checked,
            text,
            enabled,
            spacing,
            radio,
            iconResId,
            tint,
            labelColor,
            additionalContent,
            onClick,
            changed
        )
    }
}
