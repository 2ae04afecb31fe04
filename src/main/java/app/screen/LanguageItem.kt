/*
 * Composes a language row: a clickable outer row sized from 100f, maxWidth, 1.0f and 50f, shaped
 * by itemShape and filled with languageItemBackground. That row wraps a padded inner row holding
 * the title, a box with an optional icon, an end row with an optional icon and subtitle, and a
 * trailing arrow. Colors, shapes and the width bound come through composer.k from LocalColors,
 * LocalShapes and LocalDimensions. A dirty mask built from changed, defaults and composer.f/h
 * decides whether the body runs or composer.O() is called, and the resolved arguments then go to
 * LanguageItemRestartLambda.
 */
package app.screen

import A0.M_2
import A0.w_2
import Q0.J_2
import R.U_2
import R.W_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
import colors.AppColors
import colors.LocalColors
import com.google.android.gms.internal.measurement.A1_2
import dimens.Dimensions
import dimens.LocalDimensions
import h0.H0_2
import h0.f0
import h0.j0_2
import shapes.AppShapes
import shapes.LocalShapes
import t0.*
import A0.*
import n1.*
import h0.*

const val spacing = 16f

/**
 * Bits 8, 0x10 and 0x20 of defaults mark subtitle, resourceId and data as not supplied; a marked
 * parameter becomes null when the body runs.
 */
fun LanguageItem(
    modifier: t0.p_2?,
    selected: Boolean,
    title: String,
    subtitle: String?,
    @DrawableRes resourceId: Int?,
    data: n1.e_2?,
    onClick: () -> Unit,
    composer: h0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(749396703)
    // 0x36 sets bits 2, 4, 16 and 32 outright. Each later parameter adds its upper bit when
    // composer.f or h returns true and its lower bit otherwise; for example, title adds 256 or
    // 128.
    var dirty = changed or 0x36 or (if (composer.f(title)) 256 else 128)
    val subtitleDefault = defaults and 8
    var currentSubtitle = subtitle
    if (subtitleDefault != 0) {
        // A defaulted subtitle sets both 1024 and 2048, so it never blocks the skip test.
        dirty = dirty or 0xc00
    } else {
        dirty = dirty or (if (composer.f(subtitle)) 2048 else 1024)
    }
    val resourceIdDefault = defaults and 0x10
    var currentResourceId = resourceId
    if (resourceIdDefault != 0) {
        dirty = dirty or 0x6000
    } else {
        dirty = dirty or (if (composer.f(resourceId)) 16384 else 8192)
    }
    val dataDefault = defaults and 0x20
    var currentData = data
    if (dataDefault != 0) {
        dirty = dirty or 0x30000
    } else {
        dirty = dirty or (if (composer.f(data)) 131072 else 65536)
    }
    dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
    var currentModifier: t0.p_2?
    var currentSelected = selected
    // Skip when no used parameter changed and the composer allows skipping.
    if ((dirty and 0x92493) == 599186 && composer.B()) {
        composer.O()
        currentModifier = modifier
    } else {
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        if (resourceIdDefault != 0) {
            currentResourceId = null
        }
        currentData = if (dataDefault != 0) null else currentData
        composer.V(1508920443)
        val remembered = composer.K()
        // Uses composer.K() unless it returns the sentinel h0.k.a, in which case A.a_2.i(composer)
        // supplies the value; the result becomes the interaction source of the clickable.
        val interactionSource = (if (remembered === h0.k.a) A.a_2.i(composer) else remembered) as Q.i_2
        composer.p(false)
        // maxWidth is the d field of maxItemWidth, passed with 100f to d_2.r.
        val maxWidth = ((composer.k(LocalDimensions) as Dimensions).maxItemWidth.value as n1.e_2).d
        val companion = t0.m_2.d
        val shapedModifier = nb.g_2.b(
            androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.r(companion, 100f, maxWidth), 1.0f
                ), 50f
            ),
            (composer.k(LocalShapes) as AppShapes).itemShape
        )
        val colorsLocal: H0_2 = LocalColors
        val clickableModifier = androidx.compose.foundation.a_2.c(
            androidx.compose.foundation.a_2.a(
                shapedModifier,
                ((composer.k(colorsLocal) as AppColors).languageItemBackground.value as w_2).a,
                M_2.a
            ),
            interactionSource, g0.m_2.a(false, 0.0f, 0L, composer, 6, 6), true,
            Z0.g_2(0), onClick, 8
        )
        val arrangement = R.j_2.d
        val alignment: t0.f_2 = t0.b_2.F
        val rowPolicy: W_2 = U_2.a(arrangement, alignment, composer, 6)
        val rowKey = composer.P
        val rowLocals: f0 = composer.m()
        val rowModifier = t0.a_2.c(composer, clickableModifier)
        val constructor: S0.n_2 = S0.i_2.b
        // Every layout node here follows the same order: read P and m(), build its modifier with
        // t0.a_2.c, call Z(), then call l(constructor) when composer.O is true or i0() otherwise,
        // and finally set the measure policy, locals, key hash and modifier.
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        val setMeasurePolicy: S0.h_2 = S0.i_2.f
        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
        val setLocals: S0.h_2 = S0.i_2.e
        h0.d_2.Z(composer, rowLocals, setLocals)
        val setKeyHash: S0.h_2 = S0.i_2.i
        // The key hash is written only when composer.O is true or K() differs from rowKey.
        if (composer.O || composer.K() != rowKey) {
            A.a_2.t(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier: S0.h_2 = S0.i_2.c
        h0.d_2.Z(composer, rowModifier, setModifier)
        // contentColor colors both the title text and the trailing arrow.
        val contentColor = ((composer.k(colorsLocal) as AppColors).languageItemContent.value as w_2).a
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        val padding = spacing
        val innerRowModifier = androidx.compose.foundation.layout.a_2.j(fill, 18f, 0.0f, padding, 0.0f, 10)
        val innerRowPolicy: W_2 = U_2.a(arrangement, alignment, composer, 6)
        val innerRowKey = composer.P
        val innerRowLocals: f0 = composer.m()
        val innerRowNodeModifier = t0.a_2.c(composer, innerRowModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, innerRowPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, innerRowLocals, setLocals)
        if (composer.O || composer.K() != innerRowKey) {
            A.a_2.t(innerRowKey, composer, innerRowKey, setKeyHash)
        }
        h0.d_2.Z(composer, innerRowNodeModifier, setModifier)
        val centerVertically: t0.f_2 = t0.b_2.G
        // (dirty shr 3) and 0x70 moves title's 128 or 256 bit to 16 or 32; for example, dirty
        // containing 256 passes 32.
        J4.g_2.h(
            VerticalAlignElement(centerVertically), title, w_2(contentColor), 1.0f, null, null, false, 0, false, 0,
            null, composer, (dirty shr 3) and 0x70, 2032
        )
        val boxPolicy: J_2 = R.p_2.e(t0.b_2.d, false)
        val boxKey = composer.P
        val boxLocals: f0 = composer.m()
        val boxNodeModifier = t0.a_2.c(composer, companion)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, boxLocals, setLocals)
        if (composer.O || composer.K() != boxKey) {
            A.a_2.t(boxKey, composer, boxKey, setKeyHash)
        }
        h0.d_2.Z(composer, boxNodeModifier, setModifier)
        composer.V(1177875266)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // With both resourceId and data, the icon sits in the box at alignment v, with 24 +
        // (data.d + 16) as the third a_2.j value; for example, data.d 20 gives 60.
        if (currentResourceId != null && currentData != null) {
            K5.b_2.h(
                A1_2.R(currentResourceId, composer, (dirty shr 12) and 0xe), "Locale",
                boxScope.a(
                    androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 24 + (currentData.d + padding), 0.0f, 11),
                    t0.b_2.v
                ), null, null, 0.0f, null, composer, 48, 120
            )
        }
        composer.p(false)
        val endRowModifier = boxScope.a(androidx.compose.foundation.layout.d_2.b, t0.b_2.x)
        val endRowPolicy: W_2 = U_2.a(R.j_2.a, alignment, composer, 0)
        val endRowKey = composer.P
        val endRowLocals: f0 = composer.m()
        val endRowNodeModifier = t0.a_2.c(composer, endRowModifier)
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        h0.d_2.Z(composer, endRowPolicy, setMeasurePolicy)
        h0.d_2.Z(composer, endRowLocals, setLocals)
        if (composer.O || composer.K() != endRowKey) {
            A.a_2.t(endRowKey, composer, endRowKey, setKeyHash)
        }
        h0.d_2.Z(composer, endRowNodeModifier, setModifier)
        composer.V(-758915142)
        // Without data the icon is drawn in the end row instead, so a non-null resourceId yields
        // exactly one icon and a null one yields none.
        if (currentResourceId != null && currentData == null) {
            K5.b_2.h(
                A1_2.R(currentResourceId, composer, (dirty shr 12) and 0xe), "Locale",
                androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 12.3f, 0.0f, 11)
                    .j(VerticalAlignElement(centerVertically)), null, null, 0.0f, null, composer, 48, 120
            )
        }
        composer.p(false)
        composer.V(-758900477)
        // The subtitle is shown only when non-null, in the languageItemSubtitle color, after the
        // end-row icon.
        if (currentSubtitle != null) {
            val subtitleColor = ((composer.k(colorsLocal) as AppColors).languageItemSubtitle.value as w_2).a
            J4.g_2.h(
                androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, 24f, 0.0f, 11)
                    .j(VerticalAlignElement(centerVertically)), currentSubtitle, w_2(subtitleColor), 0.0f, null, null,
                false, 0, false, 0, null, composer, 0, 2040
            )
        }
        composer.p(false)
        val arrowModifier = nb.d_2.f(VerticalAlignElement(centerVertically), 1.0f)
        val arrowPainter: F0.b_2 = A1_2.R(2131231143, composer, 6)
        // On SDK 29 and up the filter comes from A0.p_2.a.a; below that, a PorterDuffColorFilter
        // is built from the same color and mode 5.
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            A0.p_2.a.a(contentColor, 5)
        } else {
            val argb = M_2.u(contentColor)
            val mode: PorterDuff.Mode = M_2.x(5)
            PorterDuffColorFilter(argb, mode)
        }
        K5.b_2.h(arrowPainter, "Arrow", arrowModifier, null, null, 0.0f, A0.o_2(contentColor, 5, filter), composer, 48, 56)
        // Closes the end row, the box, the inner row and the outer row.
        androidx.car.app.serialization.f_2.v(composer, true, true, true, true)
        currentModifier = companion
        currentSelected = true
    }
    // Runs after either branch: when composer.t() returns a scope, its d receives a
    // LanguageItemRestartLambda with the resolved arguments and the original changed and defaults.
    val scope: j0_2? = composer.t()
    if (scope != null) {
        scope.d = LanguageItemRestartLambda(
            currentModifier, currentSelected, title, currentSubtitle, currentResourceId, currentData, onClick,
            changed, defaults
        )
    }
}
