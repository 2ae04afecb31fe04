/*
 * Composes the inside of the search bar for the Boolean that SearchBar's animated switch hands it.
 * True builds a column with a clickable icon box, then the text field with its loading overlay and
 * a clear button; false builds a box holding only an icon. SearchBarContent carries holders and
 * callbacks from SearchBar. Its expanded field is SearchBar's requestFocus holder and queryState
 * is its isFocused holder, so their use here feeds SearchBar's focus effect, alpha and back flag.
 * Every node and group is opened and closed by hand, in mirrored order, before invoke returns
 * Unit.
 */
package app.effects

import A0.M_2
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
import b1.F_2
import callbacks.ForwardLambda
import content.TextContent
import h0.G0_2
import h0.U_2
import input.TextInputs
import modifiers.AlphaModifiers
import shared.ActionLambda
import shared.StateLambda
import theme.AppColors
import theme.AppTheme
import ui.ClickElement
import localization.Strings
import com.google.android.gms.internal.measurement.A1_2
import t0.*
import n1.*
import b1.*
import y0.*
import h0.*

/** Search bar body: the icon, text field and clear button when open, only the icon when closed. */
class SearchBarContent(
    @JvmField val expanded: U_2<Any?>,
    @JvmField val onIconClick: Function0<*>,
    @JvmField val modifier: t0.p_2,
    @JvmField val query: String?,
    @JvmField val textStyle: F_2,
    @JvmField val focusRequester: y0.n_2,
    @JvmField val onQueryChange: Function2<*, *, *>,
    @JvmField val startPadding: G0_2<*>,
    @JvmField val fieldAlpha: G0_2<*>,
    @JvmField val isEnabled: U_2<Any?>,
    @JvmField val queryState: U_2<Any?>,
    @JvmField val isLoading: U_2<Any?>,
    @JvmField val context: Context,
) : V8.l<Any?, Any?, Any?, Any?> {
    // p1 is read as the Boolean that picks the layout, p2 as the composer and p3 as the caller's
    // change bits.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val isBackEnabled = p1 as Boolean
        val composer = p2 as h0.o_2
        val changed = (p3 as Number).toInt()
        val iconAlignment = t0.b_2.w
        val boxAlignment = t0.b_2.d
        // Skips when the state is unchanged and the composer allows skipping
        if (((if ((changed and 6) == 0) changed or (if (composer.g(isBackEnabled)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
            // Worked trace: if the caller's bits 1 and 2 are clear, the Boolean adds 4 when
            // changed and 2 when not. 0x13 keeps bits 0, 1 and 4, and 18 is 16 + 2, so skipping
            // needs an unchanged Boolean, bit 16 set by the caller and bit 0 clear.
            composer.O()
        } else {
            val emptyModifier = t0.m_2.d
            // Used only on API 29 and above, to build the icon tint filter.
            val blendModes = A0.p_2.a
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (isBackEnabled) {
                composer.V(1869179560)
                // This holder is SearchBar's requestFocus, so each composition of the open layout
                // sets it true, and with it the key of SearchBar's focus effect.
                expanded.setValue(true)
                val fill = androidx.compose.foundation.layout.d_2.c
                // The column fills the bar and stacks the icon box above the field area; every
                // node below reuses the constructor and the setters read here.
                val columnPolicy = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = t0.a_2.c(composer, fill)
                val constructor = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = S0.i_2.f
                h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = S0.i_2.e
                h0.d_2.Z(composer, columnLocals, setLocalMap)
                val setCompositeKey = S0.i_2.i
                if (composer.O || composer.K() != columnKey) {
                    A.a_2.t(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = S0.i_2.c
                h0.d_2.Z(composer, columnModifier, setModifier)

                // Icon button
                val barModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, SearchBarDimens.height)
                val verticalAlignment = t0.b_2.G
                val iconBoxModifier = barModifier.j(VerticalAlignElement(verticalAlignment))
                composer.V(-1142559931)
                val onIconClick = this.onIconClick
                // The ActionLambda around onIconClick is rebuilt only when composer.f reports a
                // new onIconClick, so the remembered wrapper follows the current callback.
                val iconClickChanged = composer.f(onIconClick)
                var iconClickSlot = composer.K()
                val empty = h0.k.a
                if (iconClickChanged || iconClickSlot === empty) {
                    iconClickSlot = ActionLambda(11, onIconClick)
                    composer.f0(iconClickSlot)
                }
                val onClick = iconClickSlot as Function0<*>
                composer.p(false)
                val clickableModifier = t0.a_2.a(iconBoxModifier, ClickElement(true, onClick, 0))
                val iconBoxPolicy = R.p_2.e(boxAlignment, false)
                val iconBoxKey = composer.P
                val iconBoxLocals = composer.m()
                val iconBoxNodeModifier = t0.a_2.c(composer, clickableModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, iconBoxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, iconBoxLocals, setLocalMap)
                if (composer.O || composer.K() != iconBoxKey) {
                    A.a_2.t(iconBoxKey, composer, iconBoxKey, setCompositeKey)
                }
                h0.d_2.Z(composer, iconBoxNodeModifier, setModifier)
                val iconModifier = boxScope.a(emptyModifier, iconAlignment)
                // The open layout's icon uses a different drawable id from the closed one; both
                // are tinted with the accent colour.
                val iconPainter = A1_2.R(2131231146, composer, 6)
                val colorsLocal = AppTheme.LocalAppColors
                val iconTint = (composer.k(colorsLocal) as AppColors).accent()
                K5.b_2.h(iconPainter, "Icon", iconModifier, null, null, 0.0f,
                    A0.o_2(iconTint, 5,
                        if (Build.VERSION.SDK_INT >= 29) blendModes.a(iconTint, 5) else PorterDuffColorFilter(M_2.u(iconTint), M_2.x(5))),
                    composer, 48, 56)
                composer.p(true)

                // Text field area
                val fieldBoxPolicy = R.p_2.e(boxAlignment, false)
                val fieldBoxKey = composer.P
                val fieldBoxLocals = composer.m()
                val fieldBoxModifier = t0.a_2.c(composer, fill)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, fieldBoxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, fieldBoxLocals, setLocalMap)
                if (composer.O || composer.K() != fieldBoxKey) {
                    A.a_2.t(fieldBoxKey, composer, fieldBoxKey, setCompositeKey)
                }
                h0.d_2.Z(composer, fieldBoxModifier, setModifier)
                val innerBoxPolicy = R.p_2.e(boxAlignment, false)
                val innerBoxKey = composer.P
                val innerBoxLocals = composer.m()
                // The inner box carries the modifier from SearchBar, which holds the tap handler
                // only while the keyboard is closed and the bar expanded.
                val innerBoxModifier = t0.a_2.c(composer, modifier)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, innerBoxPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, innerBoxLocals, setLocalMap)
                if (composer.O || composer.K() != innerBoxKey) {
                    A.a_2.t(innerBoxKey, composer, innerBoxKey, setCompositeKey)
                }
                h0.d_2.Z(composer, innerBoxModifier, setModifier)
                val startPadding = this.startPadding
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(emptyModifier, 0.0f, 0.0f,
                    (startPadding.value as n1.e_2).d, 0.0f, 11)
                // The field's alpha follows fieldAlpha, while the loading content below uses 1 -
                // fieldAlpha, so the two cross-fade.
                val fieldModifier = AlphaModifiers.withAlpha(paddedModifier, (fieldAlpha.value as Number).toFloat()).j(fill)
                val zero = 0f
                val enabled = isEnabled.value as Boolean
                val valueColor = (composer.k(colorsLocal) as AppColors).accent()
                val textStyle = this.textStyle
                // Copies textStyle with the accent colour; the placeholder style below is built
                // the same way, so typed text and placeholder share one colour.
                val valueStyle = F_2.a(textStyle, valueColor, 0L, null, 0L, 0L, null, 16777214)
                val placeholder = Strings.localized("map_search_button_searchPlaceholder", null, composer, 3)
                val placeholderStyle = F_2.a(textStyle, (composer.k(colorsLocal) as AppColors).accent(), 0L, null, 0L, 0L,
                    null, 16777214)
                val maxLines: Int = 1
                composer.V(-1321639072)
                var focusSlot = composer.K()
                if (focusSlot === empty) {
                    // Built once around queryState, SearchBar's isFocused holder, and passed to
                    // TextInput beside the focus requester.
                    focusSlot = StateLambda(queryState, 2)
                    composer.f0(focusSlot)
                }
                val onFocusChange = focusSlot as Function1<*, *>
                composer.p(false)
                composer.V(-1321621763)
                val onQueryChange = this.onQueryChange
                val queryChanged = composer.f(onQueryChange)
                var querySlot = composer.K()
                // Rebuilt when onQueryChange changed; ForwardLambda wraps the bar's two-argument
                // onQueryChange for the field's one-argument value callback.
                if (queryChanged || querySlot === empty) {
                    querySlot = ForwardLambda(6, onQueryChange)
                    composer.f0(querySlot)
                }
                val onValueChange = querySlot as Function1<*, *>
                composer.p(false)
                val query = this.query
                // enabled comes from SearchBar's fieldEnabled holder, and focusRequester is the
                // same instance that SearchBar's tap and click handlers receive.
                TextInputs.TextInput(fieldModifier, query, null, placeholder, placeholderStyle, null, 0.0f, null, 0L, false,
                    1000, enabled, false, true, 0, zero, zero, false, maxLines, valueStyle, 0, null, null, false, null,
                    focusRequester, onFocusChange, null, null, onValueChange, composer, 0, 819489840, 14155776, 0,
                    870615012)
                // The group is opened whether or not the block runs, so the slots after it keep
                // their positions.
                composer.V(-1321606061)
                // Fades in the loading content while the icon fades out
                if ((fieldAlpha.value as Number).toFloat() < 1.0f) {
                    // Example: fieldAlpha 0.3 gives the loading content an alpha of 0.7. It uses
                    // the same start padding as the field, so both sit at the same offset. At
                    // fieldAlpha 1 this block is not composed.
                    val loading = isLoading.value as Boolean
                    // The loading content switches on isLoading with the same spec built from 400
                    // as the bar, sits in the box at alignment t0.b_2.v, and its body is
                    // TextContent built from textStyle, context and query.
                    F.a_2.e(loading,
                        boxScope.a(AlphaModifiers.withAlpha(androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f), 0.0f, 0.0f,
                            (startPadding.value as n1.e_2).d, 0.0f, 11),
                            1.0f - (fieldAlpha.value as Number).toFloat()), t0.b_2.v),
                        L.d_2.q(400, 0, null, 6),
                        "Ellipsis alpha", p0.b_2.c(2143541179, TextContent(textStyle, context, query, 2), composer),
                        composer, 28032, 0)
                }
                composer.p(false)
                // Closes the inner box node; the clear button that follows sits in the field box,
                // aligned with t0.b_2.x.
                composer.p(true)
                // Clear button, visible while the query has text
                A1_2.b(!(query == null || query.isBlank()), boxScope.a(emptyModifier, t0.b_2.x), null,
                    p0.b_2.c(-1615421366, SearchBarLambdas(0, onQueryChange), composer), composer, 3072, 4)
                // At this point the field box, the column and the group begun with V(1869179560)
                // are still open; this call receives true, true, false, in that order.
                androidx.car.app.serialization.f_2.u(composer, true, true, false)
            } else {
                // Closed layout: one box of the bar's height holding only the icon, so no text
                // field, focus callback or clear button is composed while closed.
                composer.V(1874712378)
                val barModifier = androidx.compose.foundation.layout.d_2.i(emptyModifier, SearchBarDimens.height)
                val boxPolicy = R.p_2.e(boxAlignment, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = t0.a_2.c(composer, barModifier)
                val constructor = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, boxPolicy, S0.i_2.f)
                h0.d_2.Z(composer, boxLocals, S0.i_2.e)
                val setCompositeKey = S0.i_2.i
                if (composer.O || composer.K() != boxKey) {
                    A.a_2.t(boxKey, composer, boxKey, setCompositeKey)
                }
                h0.d_2.Z(composer, boxModifier, S0.i_2.c)
                val iconModifier = boxScope.a(emptyModifier, iconAlignment)
                // A different drawable id from the open layout's icon, with the same accent tint
                // and the same filter choice by API level.
                val iconPainter = A1_2.R(2131231262, composer, 6)
                val iconTint = (composer.k(AppTheme.LocalAppColors) as AppColors).accent()
                K5.b_2.h(iconPainter, "Icon", iconModifier, null, null, 0.0f,
                    A0.o_2(iconTint, 5,
                        if (Build.VERSION.SDK_INT >= 29) blendModes.a(iconTint, 5) else PorterDuffColorFilter(M_2.u(iconTint), M_2.x(5))),
                    composer, 48, 56)
                // Closes the box node first and then the group begun with V(1874712378), mirroring
                // the order in which they were opened.
                composer.p(true)
                composer.p(false)
            }
        }
        // Unit is returned on the skip path and on both composed paths alike.
        return Unit
    }
}
