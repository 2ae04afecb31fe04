/*
 * Builds the body of a text field inside a constraint-layout scope. It first resets the scope and
 * takes two references from it: `fieldRef` places a box that holds a row, and `accessoryRef`
 * places the trailing accessory. The row holds an optional tinted leading icon, then an inner box
 * with the placeholder and the text field itself. When `textFieldValue` is non-null the field is
 * driven by that value through `Z.l.a`; otherwise it is driven by `text` cut to `maxLength`
 * through `Z.l.b`. Every callback is cached through the composer and rebuilt only when the values
 * it captures report a change, or when the read returns the `empty` marker.
 */
package app.phone.input

import A0.M_2
import A0.V_2
import R.W_2
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutElements.VerticalAlignElement
import com.google.android.gms.internal.measurement.A1_2
import fieldspec.FieldAccessory
import fieldspec.IconSpec
import h0.O_2
import h0.U_2
import h0.X_2
import h0.Y_2
import h0.f0
import t0.*
import A0.*
import b1.*
import h0.*
import t1.*

/**
 * Constraint layout content of the text field: an optional leading icon, the placeholder,
 * the basic text field and the trailing accessory.
 */
class TextFieldContent(
    @JvmField val remeasureRequester: U_2<Any?>,
    @JvmField val scope: t1.i_2,
    @JvmField val action: () -> Unit,
    @JvmField val labelEnabled: Boolean?,
    @JvmField val enabled: Boolean,
    @JvmField val text: String,
    @JvmField val accessory: FieldAccessory,
    @JvmField val focusManager: y0.g_2,
    @JvmField val onDone: () -> Unit,
    @JvmField val horizontalPadding: Float,
    @JvmField val leadingIcon: IconSpec?,
    @JvmField val placeholder: String?,
    @JvmField val textFieldValue: h1.y_2?,
    @JvmField val modifier: t0.p_2,
    @JvmField val fieldModifier: t0.p_2,
    @JvmField val alternateAlignment: Boolean,
    @JvmField val verticalPadding: Float,
    @JvmField val onKeyAction: () -> Unit,
    @JvmField val onFocusChanged: (Any?) -> Unit,
    @JvmField val textStyleRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    @JvmField val autoCapitalize: Boolean,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val maxLines: Int?,
    @JvmField val maxLength: Int,
    @JvmField val restrictInput: Boolean,
    @JvmField val onValueChange: (Any?) -> Unit,
    @JvmField val onTextChange: (Any?) -> Unit,
    @JvmField val visualTransformation: com.mapbox.maps.k,
    @JvmField val shrinkToFit: Boolean,
    @JvmField val placeholderAlpha: Float,
    @JvmField val placeholderStyle: b1.F_2,
    @JvmField val fieldWidth: Y_2,
    @JvmField val textScale: Y_2,
    @JvmField val layoutPasses: X_2
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Runs as the two-argument content lambda. The composer comes in as the first argument and an
    // integer flag set as the second. In a full run it emits, in order: the field box, the row,
    // the optional icon, the placeholder, the text field, and then the accessory.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val primaryAlignment: t0.g_2 = t0.b_2.v
        val secondaryAlignment: t0.g_2 = t0.b_2.w
        val composer = composerArg as h0.o_2
        val changed = (changedArg as Number).toInt()
        val centerVertically: t0.f_2 = t0.b_2.G
        // When the low two bits of `changed` equal 2 and `composer.B()` returns true, the only
        // call made is `composer.O()`. Nothing below runs in that case, including the
        // `remeasureRequester` write.
        if ((changed and 3) == 2 && composer.B()) {
            composer.O()
        } else {
            // The assigned value carries no data. Only the write itself matters, and it happens
            // before the scope is reset.
            this.remeasureRequester.value = Unit
            val layoutScope = this.scope
            // `layoutScope.a.w` is emptied and `layoutScope.c` is zeroed before any reference is
            // taken. This way every run takes its references from the same starting state.
            layoutScope.a.w.clear()
            layoutScope.c = 0
            composer.V(-1723186740)
            var references = layoutScope.b
            // The references holder is created on the first run only and stored back on the scope,
            // so later runs reuse the same `references.e` scope.
            if (references == null) {
                references = app.coroutines3.F_2(19, layoutScope)
                layoutScope.b = references
            }
            val referenceScope = references.e as t1.i_2
            // Two references are taken in a fixed order. `fieldRef` positions the field box at
            // 101. `accessoryRef` is used both inside the field's constraint block and for the
            // accessory at 388.
            val fieldRef: t1.d_2 = referenceScope.a()
            val accessoryRef: t1.d_2 = referenceScope.a()
            composer.V(82955887)
            val accessoryRefChanged = composer.f(accessoryRef)
            var fieldConstraints = composer.K()
            val empty: Any = h0.k.a
            // The field's constraint block captures `accessoryRef`. It is therefore rebuilt
            // whenever the composer reports that reference as changed, and also when the read
            // returns `empty`.
            if (accessoryRefChanged || fieldConstraints === empty) {
                fieldConstraints = ConstrainBlock(accessoryRef, 0)
                composer.f0(fieldConstraints)
            }
            val constrainField = fieldConstraints as (Any?) -> Unit
            composer.p(false)
            val fieldLayout = t1.h_2(fieldRef, constrainField)
            val topStart: t0.g_2 = t0.b_2.d
            val boxPolicy: Q0.J_2 = R.p_2.e(topStart, false)
            val boxKey = composer.P
            val boxLocals: f0 = composer.m()
            val boxModifier: t0.p_2 = t0.a_2.c(composer, fieldLayout)
            val nodeFactory: S0.n_2 = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val policySetter: S0.h_2 = S0.i_2.f
            h0.d_2.Z(composer, boxPolicy, policySetter)
            val localsSetter: S0.h_2 = S0.i_2.e
            h0.d_2.Z(composer, boxLocals, localsSetter)
            val compoundKeySetter: S0.h_2 = S0.i_2.i
            if (composer.O || composer.K() != boxKey) {
                A.a_2.t(boxKey, composer, boxKey, compoundKeySetter)
            }
            val modifierSetter: S0.h_2 = S0.i_2.c
            h0.d_2.Z(composer, boxModifier, modifierSetter)
            val modifierCompanion: t0.m_2 = t0.m_2.d
            // The row fills the whole width (fraction 1.0f) and then applies `horizontalPadding`
            // on its sides. The vertical argument is passed as 0.0f.
            val rowModifier: t0.p_2 = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f), horizontalPadding,
                0.0f, 2
            )
            val rowPolicy: W_2 = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
            val rowKey = composer.P
            val rowLocals: f0 = composer.m()
            val rowMaterialized: t0.p_2 = t0.a_2.c(composer, rowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, rowPolicy, policySetter)
            h0.d_2.Z(composer, rowLocals, localsSetter)
            if (composer.O || composer.K() != rowKey) {
                A.a_2.t(rowKey, composer, rowKey, compoundKeySetter)
            }
            h0.d_2.Z(composer, rowMaterialized, modifierSetter)
            composer.V(-579766395)
            val icon = leadingIcon
            // The icon is emitted only when `leadingIcon` is non-null. It gets
            // `FieldDimens.iconEndPadding` on its end side and is centered vertically inside the
            // row.
            if (icon != null) {
                val iconModifier: t0.p_2 = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, 0.0f, FieldDimens.iconEndPadding, 0.0f, 11)
                    .j(VerticalAlignElement(centerVertically))
                val painter: F0.b_2 = A1_2.R(icon.drawableRes, composer, 0)
                val tint = icon.tint.a
                val filter: ColorFilter
                // On API 29 and above, the tint filter comes from `A0.p_2.a.a`. Below that, a
                // platform `PorterDuffColorFilter` is built from the ARGB int of the tint and the
                // mode returned by `M_2.x(5)`.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = A0.p_2.a.a(tint, 5)
                } else {
                    val argb = M_2.u(tint)
                    val mode: PorterDuff.Mode = M_2.x(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The same tint and filter are passed on together, so both API paths draw the icon
                // through one call.
                K5.b_2.h(painter, "Icon", iconModifier, null, null, 0.0f, A0.o_2(tint, 5, filter), composer, 48, 56)
            }
            composer.p(false)
            val verticalCenter = VerticalAlignElement(centerVertically)
            val fieldBoxPolicy: Q0.J_2 = R.p_2.e(topStart, false)
            val fieldBoxKey = composer.P
            val fieldBoxLocals: f0 = composer.m()
            val fieldBoxModifier: t0.p_2 = t0.a_2.c(composer, verticalCenter)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, fieldBoxPolicy, policySetter)
            h0.d_2.Z(composer, fieldBoxLocals, localsSetter)
            if (composer.O || composer.K() != fieldBoxKey) {
                A.a_2.t(fieldBoxKey, composer, fieldBoxKey, compoundKeySetter)
            }
            h0.d_2.Z(composer, fieldBoxModifier, modifierSetter)
            val currentText = this.text
            val placeholderText = placeholder
            // The placeholder is shown only while the field is empty
            val showPlaceholder = placeholderText != null && currentText.length == 0
            // Example: with `placeholder` "Name" and `text` "" the flag is true. With `text` "a"
            // it is false. With a null placeholder it is false even when the text is empty.
            val placeholderAlphaValue = this.placeholderAlpha
            val placeholderTextStyle = placeholderStyle
            val paddingVertical = verticalPadding
            // The placeholder lambda is built on each run with the current padding, alpha, text
            // and style. `showPlaceholder` is passed as the first argument of the `A1_2.b` call.
            A1_2.b(
                showPlaceholder, null, null,
                p0.b_2.c(177079558, PlaceholderContent(paddingVertical, placeholderAlphaValue, placeholderText, placeholderTextStyle), composer),
                composer, 3072, 6
            )
            val value = textFieldValue
            val ime = imeAction
            val keyboard = keyboardType
            // Capitalization is reduced to 1 when `autoCapitalize` is set and 0 otherwise, and is
            // passed into `Z.V_2` as its first argument.
            val capitalization = if (autoCapitalize) 1 else 0
            val passes = this.layoutPasses
            val scale = textScale
            val styleRef = textStyleRef
            val useAlternate = alternateAlignment
            val innerModifier = fieldModifier
            val outerModifier = modifier
            val shrink = shrinkToFit
            val textChange = onTextChange
            val valueChange = onValueChange
            val restrict = restrictInput
            val lines = maxLines
            val focusChange = onFocusChanged
            val keyAction = onKeyAction
            val width = this.fieldWidth
            val lengthLimit = maxLength
            val focus = focusManager
            val done = onDone
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // A non-null `textFieldValue` selects the value-based field. A null one selects the
            // string-based branch below. Both branches build the same modifier chain and handlers.
            if (value != null) {
                composer.V(2019423064)
                // `outerModifier` is applied first, then `innerModifier`, then full width.
                // Alignment is `t0.b_2.w` when `alternateAlignment` is set, and `t0.b_2.v`
                // otherwise.
                val alignedModifier: t0.p_2 = boxScope.a(
                    androidx.compose.foundation.layout.d_2.b(outerModifier.j(innerModifier), 1.0f),
                    if (useAlternate) secondaryAlignment else primaryAlignment
                )
                composer.V(-1458867948)
                var sizeObserver = composer.K()
                // This observer has no change check. It is created only when the read returns
                // `empty`, capturing `fieldWidth` as it is at that moment.
                if (sizeObserver === empty) {
                    sizeObserver = PointerEventAction(width, 0)
                    composer.f0(sizeObserver)
                }
                val observeSize = sizeObserver as (Any?) -> Unit
                composer.p(false)
                // Modifier order matters here. The size observer wraps the aligned modifier, then
                // `paddingVertical` is applied, then the key handler (241) and the focus handler
                // (251) are added on top.
                val paddedModifier: t0.p_2 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.ui.layout.a_2.e(alignedModifier, observeSize),
                    0.0f, paddingVertical, 1
                )
                composer.V(-1458862586)
                // The key handler is rebuilt only when `onKeyAction` reports a change. The leading
                // 0 here and the 1 at 319 are what distinguish the two branches' handlers.
                val keyActionChanged = composer.f(keyAction)
                var keyHandler = composer.K()
                if (keyActionChanged || keyHandler === empty) {
                    keyHandler = KeyEventHandler(0, keyAction)
                    composer.f0(keyHandler)
                }
                val handleKey = keyHandler as (Any?) -> Unit
                composer.p(false)
                val keyModifier: t0.p_2 = androidx.compose.ui.input.key.a_2.a(paddedModifier, handleKey)
                composer.V(-1458855185)
                val focusChangeChanged = composer.f(focusChange)
                var focusHandler = composer.K()
                if (focusChangeChanged || focusHandler === empty) {
                    focusHandler = FocusChangeHandler(1, focusChange)
                    composer.f0(focusHandler)
                }
                val handleFocus = focusHandler as (Any?) -> Unit
                composer.p(false)
                val focusModifier: t0.p_2 = androidx.compose.ui.focus.a_2.b(keyModifier, handleFocus)
                val textStyle = styleRef.element as b1.F_2
                // The cursor brush uses the `cursorColor` of the `AppColors` instance read from
                // `LocalAppColors`, not the text style's color.
                val cursorColor = ((composer.k(colors.LocalColorsHolder.LocalAppColors) as colors.AppColors).cursorColor.value as A0.w_2).a
                val cursorBrush = V_2(cursorColor)
                val keyboardOptions = Z.V_2(capitalization, keyboard, ime, 114)
                composer.V(-1458787529)
                // The done handler captures both `onDone` and `focusManager`, so a change to
                // either one rebuilds it.
                val doneChanged = composer.f(done) or composer.h(focus)
                var doneHandler = composer.K()
                if (doneChanged || doneHandler === empty) {
                    doneHandler = DoneActionHandler(done, focus, 1)
                    composer.f0(doneHandler)
                }
                val handleDone = doneHandler as (Any?) -> Unit
                composer.p(false)
                val keyboardActions = Z.U_2(62, handleDone)
                val maxLinesValue: Int
                // A null `maxLines` falls back to 1. Example: `maxLines` 3 gives 3 lines and
                // `singleLine` false; null gives 1 line and `singleLine` true.
                if (lines != null) {
                    maxLinesValue = lines
                } else {
                    maxLinesValue = 1
                }
                val singleLine = (lines ?: 1) == 1
                composer.V(-1458808922)
                // The value handler captures `maxLength`, `restrictInput` and both change
                // callbacks. A change reported for any one of the four rebuilds it.
                val valueHandlerChanged = composer.d(lengthLimit) or composer.g(restrict) or composer.f(valueChange) or composer.f(textChange)
                var valueHandler = composer.K()
                if (valueHandlerChanged || valueHandler === empty) {
                    valueHandler = ValueChangeHandler(lengthLimit, restrict, valueChange, textChange, 1)
                    composer.f0(valueHandler)
                }
                val handleValue = valueHandler as (Any?) -> Unit
                composer.p(false)
                composer.V(-1458843908)
                // Only `shrinkToFit` is checked here. `textScale`, `fieldWidth` and `layoutPasses`
                // are captured when the handler is created and are not rechecked.
                val shrinkChanged = composer.g(shrink)
                var layoutHandler = composer.K()
                if (shrinkChanged || layoutHandler === empty) {
                    val handler = TextLayoutHandler(shrink, scale, width, passes, 1)
                    composer.f0(handler)
                    layoutHandler = handler
                }
                val handleLayout = layoutHandler as (Any?) -> Unit
                composer.p(false)
                // `value` is passed as is, with no `maxLength` cut. Any length rule is left to
                // `handleValue`, which captures `lengthLimit`.
                Z.l.a(
                    value, handleValue, focusModifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLinesValue, 0, visualTransformation, handleLayout, cursorBrush, null, composer, 0
                )
                composer.p(false)
            } else {
                composer.V(2022788610)
                val alignedModifier: t0.p_2 = boxScope.a(
                    androidx.compose.foundation.layout.d_2.b(outerModifier.j(innerModifier), 1.0f),
                    if (useAlternate) secondaryAlignment else primaryAlignment
                )
                composer.V(-1458759372)
                var sizeObserver = composer.K()
                if (sizeObserver === empty) {
                    // Same observer as in the value branch, except for the trailing 1. It is
                    // likewise created only when the slot reads `empty`.
                    sizeObserver = PointerEventAction(width, 1)
                    composer.f0(sizeObserver)
                }
                val observeSize = sizeObserver as (Any?) -> Unit
                composer.p(false)
                val paddedModifier: t0.p_2 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.ui.layout.a_2.e(alignedModifier, observeSize),
                    0.0f, paddingVertical, 1
                )
                composer.V(-1458754010)
                val keyActionChanged = composer.f(keyAction)
                var keyHandler = composer.K()
                if (keyActionChanged || keyHandler === empty) {
                    keyHandler = KeyEventHandler(1, keyAction)
                    composer.f0(keyHandler)
                }
                val handleKey = keyHandler as (Any?) -> Unit
                composer.p(false)
                val keyModifier: t0.p_2 = androidx.compose.ui.input.key.a_2.a(paddedModifier, handleKey)
                composer.V(-1458746609)
                val focusChangeChanged = composer.f(focusChange)
                var focusHandler = composer.K()
                if (focusChangeChanged || focusHandler === empty) {
                    focusHandler = FocusChangeHandler(0, focusChange)
                    composer.f0(focusHandler)
                }
                val handleFocus = focusHandler as (Any?) -> Unit
                composer.p(false)
                val focusModifier: t0.p_2 = androidx.compose.ui.focus.a_2.b(keyModifier, handleFocus)
                // `take` keeps at most `maxLength` characters. Example: "abcdef" with limit 4
                // gives "abcd", and a limit of 10 keeps "abcdef". A negative limit makes `take`
                // throw `IllegalArgumentException`.
                val limitedText = currentText.take(lengthLimit)
                val textStyle = styleRef.element as b1.F_2
                val cursorColor = ((composer.k(colors.LocalColorsHolder.LocalAppColors) as colors.AppColors).cursorColor.value as A0.w_2).a
                val cursorBrush = V_2(cursorColor)
                val keyboardOptions = Z.V_2(capitalization, keyboard, ime, 114)
                composer.V(-1458679273)
                val doneChanged = composer.f(done) or composer.h(focus)
                var doneHandler = composer.K()
                if (doneChanged || doneHandler === empty) {
                    doneHandler = DoneActionHandler(done, focus, 0)
                    composer.f0(doneHandler)
                }
                val handleDone = doneHandler as (Any?) -> Unit
                composer.p(false)
                val keyboardActions = Z.U_2(62, handleDone)
                // Resolves exactly as in the value branch: null becomes 1, and `singleLine` holds
                // only when the result is 1.
                val maxLinesValue = lines ?: 1
                val singleLine = (lines ?: 1) == 1
                composer.V(-1458700046)
                val valueHandlerChanged = composer.d(lengthLimit) or composer.g(restrict) or composer.f(valueChange) or composer.f(textChange)
                var valueHandler = composer.K()
                if (valueHandlerChanged || valueHandler === empty) {
                    valueHandler = ValueChangeHandler(lengthLimit, restrict, valueChange, textChange, 0)
                    composer.f0(valueHandler)
                }
                val handleValue = valueHandler as (Any?) -> Unit
                composer.p(false)
                composer.V(-1458735012)
                val shrinkChanged = composer.g(shrink)
                var layoutHandler = composer.K()
                if (shrinkChanged || layoutHandler === empty) {
                    val handler = TextLayoutHandler(shrink, scale, width, passes, 0)
                    composer.f0(handler)
                    layoutHandler = handler
                }
                val handleLayout = layoutHandler as (Any?) -> Unit
                composer.p(false)
                // The string overload receives `limitedText` rather than `text`, plus one extra
                // trailing integer compared with the call at 292.
                Z.l.b(
                    limitedText, handleValue, focusModifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLinesValue, 0, visualTransformation, handleLayout, cursorBrush, null, composer, 0, 42000
                )
                composer.p(false)
            }
            // These three calls pair with the three `composer.Z()` node sequences opened above for
            // the field box, the row and the inner box.
            composer.p(true)
            composer.p(true)
            composer.p(true)
            composer.V(83234524)
            var accessoryConstraints = composer.K()
            if (accessoryConstraints === empty) {
                // The accessory's constraint block has no change check. It is taken from
                // `AccessoryConstraints.block` only when the slot reads `empty`.
                accessoryConstraints = AccessoryConstraints.block
                composer.f0(accessoryConstraints)
            }
            val constrainAccessory = accessoryConstraints as (Any?) -> Unit
            composer.p(false)
            val accessoryLayout = t1.h_2(accessoryRef, constrainAccessory)
            val labelOverride = this.labelEnabled
            // A non-null `labelEnabled` overrides `enabled` for the accessory only. Example:
            // `labelEnabled` false with `enabled` true gives false; null gives `enabled`.
            val accessoryEnabled = if (labelOverride != null) labelOverride else enabled
            composer.V(83244530)
            // The click action captures `focusManager` and `onDone`, and is rebuilt when either of
            // them reports a change.
            val clearChanged = composer.h(focus) or composer.f(done)
            var clearFocus = composer.K()
            if (clearChanged || clearFocus === empty) {
                clearFocus = ClearFocusAction(focus, done)
                composer.f0(clearFocus)
            }
            val onAccessoryClick = clearFocus as () -> Unit
            composer.p(false)
            // The accessory receives the full `text`, not the `maxLength`-cut string that the
            // field shows.
            AccessoryViews.Accessory(accessoryLayout, currentText, accessory, accessoryEnabled, onAccessoryClick, composer, 0)
            composer.p(false)
        }
        return Unit
    }
}
