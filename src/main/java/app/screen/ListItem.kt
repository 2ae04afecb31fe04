/*
 * Composes a clickable list row sized from 50f and the theme's maxItemWidth, shaped by itemShape,
 * filled with listItemBackground, and given text through SemanticsLambda(6, text). Inside it, a
 * weighted, horizontally padded box holds an optional icon and the title, whose start offset
 * depends on whether the icon is present. A tinted arrow follows the box. A dirty mask built from
 * changed and composer.f/h decides whether the body runs or composer.O() is called. When
 * composer.t() returns a scope, the resolved arguments go to ListItemRestartLambda.
 */
package app.screen

import A0.M_2
import A0.w_2
import Q0.J_2
import R.U_2
import R.W_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
import colors.AppColors
import colors.LocalColors
import com.google.android.gms.internal.measurement.A1_2
import components.SemanticsLambda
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

const val startPadding = 20f
const val horizontalPadding = 16f
const val iconStartPadding = 46f
const val rowHeight = 50f
/**
 * minWidth equals rowHeight, so 50f is both the first width bound and the row height.
 */
const val minWidth = rowHeight

fun listItem(
  modifier: t0.p_2?,
  selected: Boolean,
  title: String,
  text: String,
  @DrawableRes resourceId: Int?,
  onClick: () -> Unit,
  composer: h0.o_2,
  changed: Int
) {
  val centerStart: t0.g_2 = t0.b_2.v
  composer.X(169729681)
  // 0x36 sets bits 2, 4, 16 and 32. Title, text, resourceId and onClick each add their upper bit
  // (256, 2048, 16384 and 131072) when composer.f or h is true, and their lower bit otherwise.
  val dirty = changed or 0x36 or (if (composer.f(title)) 256 else 128) or (if (composer.f(text)) 2048 else 1024) or
    (if (composer.f(resourceId)) 16384 else 8192) or (if (composer.h(onClick)) 131072 else 65536)
  var currentModifier: t0.p_2?
  var currentSelected = selected
  // Skip when no used parameter changed and the composer allows skipping.
  if ((0x12493 and dirty) == 74898 && composer.B()) {
    composer.O()
    currentModifier = modifier
  } else {
    composer.V(-1709680581)
    val remembered = composer.K()
    val interactionSource = (if (remembered === h0.k.a) A.a_2.i(composer) else remembered) as Q.i_2
    composer.p(false)
    val maxWidth = ((composer.k(LocalDimensions) as Dimensions).maxItemWidth.value as n1.e_2).d
    val companion = t0.m_2.d
    val widthModifier = androidx.compose.foundation.layout.d_2.r(companion, minWidth, maxWidth)
    val weight = 1.0f
    val shapedModifier = nb.g_2.b(
      androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.b(widthModifier, 1.0f), rowHeight),
      (composer.k(LocalShapes) as AppShapes).itemShape
    )
    val colorsLocal: H0_2 = LocalColors
    val backgroundModifier = androidx.compose.foundation.a_2.a(
      shapedModifier,
      ((composer.k(colorsLocal) as AppColors).listItemBackground.value as w_2).a,
      M_2.a
    )
    // Unlike the language row, this clickable gets null in the position where that row passes the
    // result of g0.m_2.a.
    val clickableModifier = androidx.compose.foundation.a_2.c(
      t0.a_2.a(backgroundModifier, SemanticsLambda(6, text)), interactionSource, null, true,
      Z0.g_2(0), onClick, 8
    )
    val rowPolicy: W_2 = U_2.a(R.j_2.d, t0.b_2.F, composer, 6)
    val rowKey = composer.P
    val rowLocals: f0 = composer.m()
    val rowModifier = t0.a_2.c(composer, clickableModifier)
    val constructor: S0.n_2 = S0.i_2.b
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
    if (composer.O || composer.K() != rowKey) {
      A.a_2.t(rowKey, composer, rowKey, setKeyHash)
    }
    val setModifier: S0.h_2 = S0.i_2.c
    h0.d_2.Z(composer, rowModifier, setModifier)
    val paddedModifier = androidx.compose.foundation.layout.a_2.h(
      androidx.compose.foundation.layout.d_2.b, horizontalPadding, 0.0f, 2
    )
    // weight is fixed at 1.0f, so this guard never throws here and the clamp below keeps the value
    // at 1.0f.
    if (!(weight > 0.0)) {
      throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
    }
    val boxModifier = paddedModifier.j(LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
    val boxPolicy: J_2 = R.p_2.e(t0.b_2.d, false)
    val boxKey = composer.P
    val boxLocals: f0 = composer.m()
    val boxNodeModifier = t0.a_2.c(composer, boxModifier)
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
    composer.V(938248692)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    if (resourceId != null) {
      // The icon and the title share alignment v inside the box.
      val iconModifier = nb.d_2.f(boxScope.a(companion, centerStart), 1.0f)
      K5.b_2.h(
        A1_2.R(resourceId, composer, (dirty shr 12) and 0xe), "Icon", iconModifier, null, null, 0.0f, null,
        composer, 48, 120
      )
    }
    composer.p(false)
    // The first a_2.j value is 46f when an icon is drawn and 0f otherwise.
    val titleModifier = androidx.compose.foundation.layout.a_2.j(
      boxScope.a(companion, centerStart), if (resourceId != null) iconStartPadding else 0f, 0.0f, 0.0f, 0.0f, 14
    )
    val textColor = ((composer.k(colorsLocal) as AppColors).listItemText.value as w_2).a
    // (dirty shr 3) and 0x70 maps title's 128 or 256 bit to 16 or 32.
    J4.g_2.h(
      titleModifier, title, w_2(textColor), 1.0f, null, null, false, 0, false, 0, null, composer,
      (dirty shr 3) and 0x70, 2032
    )
    composer.p(true)
    val arrowPadding = androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 0.0f, startPadding, 0.0f, 11)
    val centerVertically: t0.f_2 = t0.b_2.G
    val arrowModifier = nb.d_2.f(arrowPadding.j(VerticalAlignElement(centerVertically)), 1.0f)
    val arrowPainter: F0.b_2 = A1_2.R(2131231143, composer, 6)
    // The arrow uses listItemArrow rather than the text color. It is tinted with mode 5 through
    // A0.p_2.a.a on SDK 29 and up, or through a PorterDuffColorFilter below that.
    val arrowColor = ((composer.k(colorsLocal) as AppColors).listItemArrow.value as w_2).a
    K5.b_2.h(
      arrowPainter, "Icon", arrowModifier, null, null, 0.0f,
      A0.o_2(
        arrowColor, 5,
        if (Build.VERSION.SDK_INT >= 29) A0.p_2.a.a(arrowColor, 5)
        else PorterDuffColorFilter(M_2.u(arrowColor), M_2.x(5))
      ),
      composer, 48, 56
    )
    composer.p(true)
    currentModifier = companion
    currentSelected = true
  }
  // Runs after either branch, and the restart lambda receives changed exactly as it was passed in.
  val scope: j0_2? = composer.t()
  if (scope != null) {
    scope.d = ListItemRestartLambda(currentModifier, currentSelected, title, text, resourceId, onClick, changed)
  }
}
