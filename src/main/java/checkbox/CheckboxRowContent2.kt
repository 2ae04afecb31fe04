/*
 * Renders one checkbox item as an outer column holding a full-width main row, then the optional
 * additional and footer content below it. The main row begins with a weighted inner row for the
 * selector, leading icon and label, followed by the trailing text, trailing icon and info icon.
 * All values come from the constructor fields. The three callbacks are wrapped in handler objects
 * stored through the composer and rebuilt only when their inputs change. Each layout node is
 * opened with the same sequence of composer calls and closed with composer.p(true), and each
 * composer.V group is closed with composer.p(false), so every branch keeps these pairs balanced.
 */
package checkbox

import A0.M_2
import A0.w_2
import R.U_2
import R.X_2
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import b1.F_2
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.G1_2
import clickable.ClickableFactory as ClickableModifierFactory
import handlers.ClickHandler
import links.LinkText
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import modifiers.Modifiers
import texts.AppTexts
import theme.AppColorLocals
import theme.AppColors
import typography.AppTypography
import typography.AppTypographyLocals
import t0.*
import A0.*
import b1.*
import R.*
import h0.*

/**
 * Row content of a checkbox item: the selector, leading icon and label, an optional trailing text,
 * trailing icon and info icon, followed by the optional additional and footer content.
 */
class CheckboxRowContent2(
    @JvmField val additionalContent: CheckboxAdditionalContentModel?,
    @JvmField val footerContent: CheckboxAdditionalContentModel?,
    @JvmField val trailingText: String?,
    @JvmField val trailingIconRes: Int?,
    @JvmField val infoModel: CheckboxInfoModel?,
    @JvmField val showCheckbox: Boolean,
    @JvmField val useCheckbox: Boolean,
    val checkboxColor: w_2?,
    @JvmField val defaultCheckboxColor: Long,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val onCheckedChange: (Boolean) -> Unit,
    @JvmField val leadingIconRes: Int?,
    @JvmField val onLinkClick: ((String) -> Unit)?,
    @JvmField val label: CharSequence,
    val leadingIconColor: w_2?,
    val contentColor: w_2?,
    @JvmField val crossfadeText: String,
    @JvmField val secondaryText: String?,
    @JvmField val textColor: Long,
    @JvmField val onTrailingIconClick: () -> Unit,
) : V8.l<Any?, Any?, Any?, Any?> {

    // Casts the arguments to X_2, the h0.o_2 composer and an int of change flags. When (changed
    // and 0x11) equals 16 and composer.B() returns true, only composer.O() runs and none of the
    // content is emitted. Otherwise the whole tree is built, and Unit is returned in both cases.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as X_2
        val composer = o1 as h0.o_2
        val changed = (o2 as Number).toInt()
        // This alignment is reused by the selector, both icons, the label and the trailing text
        // column, and by the info icon when its model asks for centring.
        val centerVertically = t0.b_2.G
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
        } else {
            // Outer column
            val topArrangement = R.j_2.b
            val startAlignment = t0.b_2.I
            val columnPolicy = R.u_2.a(topArrangement, startAlignment, composer, 0)
            // Every node follows a fixed order: read composer.P and composer.m(), build the
            // modifier through t0.a_2.c, call composer.Z(), call composer.l(nodeFactory) or
            // composer.i0() depending on composer.O, then set the policy, locals, hash and
            // modifier. The rows and the trailing column below repeat this order.
            val columnHash = composer.P
            val columnLocals = composer.m()
            val modifier = t0.m_2.d
            val columnModifier = t0.a_2.c(composer, modifier)
            val nodeFactory = S0.i_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = S0.i_2.f
            h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
            val setLocals = S0.i_2.e
            h0.d_2.Z(composer, columnLocals, setLocals)
            val setHash = S0.i_2.i
            // A.a_2.t is called only when composer.O is true or composer.K() differs from the hash
            // read before the node was opened.
            if (composer.O || composer.K() != columnHash) {
                A.a_2.t(columnHash, composer, columnHash, setHash)
            }
            val setModifier = S0.i_2.c
            h0.d_2.Z(composer, columnModifier, setModifier)

            // Main row
            val fullWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            val spaceBetween = R.j_2.d
            val topAlignment = t0.b_2.F
            // The main row spans the full width and holds, in order, the weighted inner row, the
            // trailing column, the trailing icon and the info icon.
            val rowPolicy = U_2.a(spaceBetween, topAlignment, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = t0.a_2.c(composer, fullWidth)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, rowLocals, setLocals)
            if (composer.O || composer.K() != rowHash) {
                A.a_2.t(rowHash, composer, rowHash, setHash)
            }
            h0.d_2.Z(composer, rowModifier, setModifier)

            // Weighted inner row holding the selector, leading icon and label
            val rowScope = layout.RowScopeImpl.INSTANCE
            // rowScope.b receives 1.0f and true. This node holds only the selector, leading icon
            // and label, while the trailing items stay in the main row.
            val weighted = rowScope.b(modifier, 1.0f, true)
            val innerRowPolicy = U_2.a(R.j_2.a, topAlignment, composer, 0)
            val innerRowHash = composer.P
            val innerRowLocals = composer.m()
            val innerRowModifier = t0.a_2.c(composer, weighted)
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            h0.d_2.Z(composer, innerRowPolicy, setMeasurePolicy)
            h0.d_2.Z(composer, innerRowLocals, setLocals)
            if (composer.O || composer.K() != innerRowHash) {
                A.a_2.t(innerRowHash, composer, innerRowHash, setHash)
            }
            h0.d_2.Z(composer, innerRowModifier, setModifier)

            // When showCheckbox is false nothing is emitted inside this group, but V and its
            // closing p(false) still run, so the group calls are the same either way.
            composer.V(-349557477)
            val empty = h0.k.a
            if (showCheckbox) {
                val checkboxColor = this.checkboxColor
                // The colour starts as defaultCheckboxColor and is replaced by checkboxColor.a
                // only when checkboxColor is non-null. For example, with checkboxColor null the
                // default Long reaches the selector unchanged.
                var color = defaultCheckboxColor
                // useCheckbox picks between G1_2.h and A1_2.a. Both branches build the same
                // padded, centred modifier and colour. They differ only in the component called
                // and in the first CheckedChangeHandler argument, 0 here and 1 in the else branch.
                if (useCheckbox) {
                    composer.V(2048658326)
                    val checkboxModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.j(modifier, CheckboxDimens.checkboxSpacing, 0.0f, 0.0f, 0.0f, 14),
                        centerVertically
                    )
                    if (checkboxColor != null) {
                        color = checkboxColor.a
                    }
                    composer.V(-349540498)
                    // The non-short-circuit or makes composer.g(checked) and
                    // composer.f(onCheckedChange) both run on every pass. With || the second call
                    // would be skipped whenever the first returned true.
                    val callbackChanged = composer.g(checked) or composer.f(onCheckedChange)
                    var callback = composer.K()
                    // The handler read from composer.K() is reused unless checked or
                    // onCheckedChange changed, or the read value is the h0.k.a marker. In those
                    // cases a new CheckedChangeHandler capturing both is built and passed to
                    // composer.f0.
                    if (callbackChanged || callback === empty) {
                        callback = CheckedChangeHandler(0, onCheckedChange, checked)
                        composer.f0(callback)
                    }
                    val onChange = callback as Function1<*, *>
                    composer.p(false)
                    // The component receives selected as its state, while checked reaches only the
                    // change handler.
                    G1_2.h(checkboxModifier, selected, enabled, null, color, onChange, composer, 0, 8)
                    composer.p(false)
                } else {
                    composer.V(2049282387)
                    val checkboxModifier = rowScope.a(
                        androidx.compose.foundation.layout.a_2.j(modifier, CheckboxDimens.checkboxSpacing, 0.0f, 0.0f, 0.0f, 14),
                        centerVertically
                    )
                    if (checkboxColor != null) {
                        color = checkboxColor.a
                    }
                    composer.V(-349520274)
                    val callbackChanged = composer.g(checked) or composer.f(onCheckedChange)
                    var callback = composer.K()
                    if (callbackChanged || callback === empty) {
                        callback = CheckedChangeHandler(1, onCheckedChange, checked)
                        composer.f0(callback)
                    }
                    val onChange = callback as Function1<*, *>
                    composer.p(false)
                    A1_2.a(checkboxModifier, selected, enabled, color, onChange, composer, 0)
                    composer.p(false)
                }
            }
            composer.p(false)

            composer.V(-349514273)
            // This colour-filter helper is shared by the leading, trailing and info icons on SDK
            // 29 and above.
            val colorFilterHelper = A0.p_2.a
            val leadingIconRes = this.leadingIconRes
            val leadingIconColor = this.leadingIconColor
            val contentColor = this.contentColor
            if (leadingIconRes != null) {
                // leadingIconColor takes precedence over contentColor. When both are null the icon
                // is drawn with a null tint.
                val iconColor: w_2? = if (leadingIconColor == null) contentColor else leadingIconColor
                val iconModifier = rowScope.a(
                    androidx.compose.foundation.layout.a_2.j(modifier, CheckboxDimens.iconSpacing, 0.0f, 0.0f, 0.0f, 14),
                    centerVertically
                )
                val painter = A1_2.R(leadingIconRes, composer, 0)
                val tint: A0.o_2?
                if (iconColor != null) {
                    val value = iconColor.a
                    val filter: ColorFilter
                    // On SDK 29 and later the filter comes from colorFilterHelper.a. Below that, a
                    // PorterDuffColorFilter is built from M_2.u(value) and M_2.x(5). Either filter
                    // is then wrapped into A0.o_2 together with the same value and mode argument.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = colorFilterHelper.a(value, 5)
                    } else {
                        val argb = M_2.u(value)
                        val mode = M_2.x(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    tint = A0.o_2(value, 5, filter)
                } else {
                    tint = null
                }
                K5.b_2.h(painter, "Icon", iconModifier, null, null, 0.0f, tint, composer, 48, 56)
            }
            composer.p(false)

            val onLinkClick = this.onLinkClick
            val secondaryText = this.secondaryText
            val textColor = this.textColor
            // A non-null onLinkClick renders the label through LinkText.clickableText, with
            // iconSpacing as start padding and textPadding on the other sides. Otherwise F.a_2.e
            // is called with the label and a content lambda built from crossfadeText,
            // secondaryText, contentColor and textColor.
            if (onLinkClick != null) {
                composer.V(2050585565)
                val start = CheckboxDimens.iconSpacing
                val padding = CheckboxDimens.textPadding
                LinkText.clickableText(
                    rowScope.a(androidx.compose.foundation.layout.a_2.i(modifier, start, padding, padding, padding), centerVertically),
                    label,
                    null,
                    null,
                    onLinkClick,
                    composer,
                    0,
                    28
                )
                composer.p(false)
            } else {
                composer.V(2051278725)
                F.a_2.e(
                    label,
                    null,
                    null,
                    "Text crossfade",
                    p0.b_2.c(2066282311, CrossfadeTextContent(crossfadeText, secondaryText, contentColor, textColor), composer),
                    composer,
                    27648,
                    6
                )
                composer.p(false)
            }
            // Closes the weighted inner row, so the trailing items below are emitted into the main
            // row.
            composer.p(true)

            // Trailing text column
            composer.V(1022143797)
            val trailingText = this.trailingText
            // The trailing column exists only for non-null trailingText, and its children are
            // spaced by CheckboxDimens.itemSpacing.
            if (trailingText != null) {
                val textColumnModifier = rowScope.a(modifier, centerVertically)
                val textColumnPolicy = R.u_2.a(R.j_2.g(CheckboxDimens.itemSpacing), startAlignment, composer, 6)
                val textColumnHash = composer.P
                val textColumnLocals = composer.m()
                val materializedTextColumn = t0.a_2.c(composer, textColumnModifier)
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, textColumnPolicy, setMeasurePolicy)
                h0.d_2.Z(composer, textColumnLocals, setLocals)
                if (composer.O || composer.K() != textColumnHash) {
                    A.a_2.t(textColumnHash, composer, textColumnHash, setHash)
                }
                h0.d_2.Z(composer, materializedTextColumn, setModifier)
                val padding = CheckboxDimens.textPadding
                // Padding is textPadding on start, top and bottom, and iconSpacing on the end.
                val textModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding, padding, CheckboxDimens.iconSpacing, padding)
                // contentColor.a is used when contentColor is present; otherwise textColor is
                // used.
                val trailingTextColor = if (contentColor != null) contentColor.a else textColor
                AppTexts.text(textModifier, trailingText, w_2(trailingTextColor), 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2040)
                composer.V(1221736026)
                if (secondaryText != null) {
                    AppTexts.text(null, "", null, 0.0f, null, null, false, 0, false, 0, null, composer, 48, 2045)
                }
                composer.p(false)
                composer.p(true)
            }
            composer.p(false)

            composer.V(1022173957)
            val trailingIconRes = this.trailingIconRes
            val infoModel = this.infoModel
            if (trailingIconRes != null) {
                // Uses the same fallback order as the leading icon: leadingIconColor first, then
                // contentColor.
                val trailingIconColor = leadingIconColor ?: contentColor
                // The end padding is 8f when an info icon follows, and iconSpacing when infoModel
                // is null.
                val iconPadding = androidx.compose.foundation.layout.a_2.j(
                    modifier,
                    0.0f,
                    0.0f,
                    if (infoModel == null) CheckboxDimens.iconSpacing else 8f,
                    0.0f,
                    11
                )
                composer.V(-349365735)
                val onTrailingIconClick = this.onTrailingIconClick
                // The click handler is rebuilt only when composer.f reports a change in
                // onTrailingIconClick or the stored value is the h0.k.a marker. Otherwise the
                // ClickHandler read from composer.K() is reused.
                val clickChanged = composer.f(onTrailingIconClick)
                var clickCallback = composer.K()
                if (clickChanged || clickCallback === empty) {
                    clickCallback = ClickHandler(3, onTrailingIconClick)
                    composer.f0(clickCallback)
                }
                val onClick = clickCallback as Function0<*>
                composer.p(false)
                // The tint stays null unless the icon is neither of the two drawables checked
                // below and a colour is available.
                var tint: A0.o_2? = null
                // The clickable wrapper is applied to the padded modifier, and centring is added
                // afterwards through rowScope.a.
                val iconModifier = rowScope.a(androidx.compose.foundation.a_2.d(iconPadding, false, null, onClick, 7), centerVertically)
                val painter = A1_2.R(trailingIconRes, composer, 0)
                // These two drawables are drawn without a tint
                if (trailingIconRes != 2131231151 && trailingIconRes != 2131231202 && trailingIconColor != null) {
                    val value = trailingIconColor.a
                    val filter: ColorFilter
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = colorFilterHelper.a(value, 5)
                    } else {
                        val argb = M_2.u(value)
                        val mode = M_2.x(5)
                        filter = PorterDuffColorFilter(argb, mode)
                    }
                    tint = A0.o_2(value, 5, filter)
                }
                K5.b_2.h(painter, "Icon", iconModifier, null, null, 0.0f, tint, composer, 48, 56)
            }
            composer.p(false)

            composer.V(1022196901)
            if (infoModel != null) {
                // The model's centerVertically flag sets both alignment and top padding. When
                // true, the icon is centred with no top padding; when false, it is top-aligned
                // with infoPadding above. The end padding is infoPadding in both cases, and 26f is
                // passed to d_2.n.
                val isCentered = infoModel.centerVertically
                val infoPadding = CheckboxDimens.infoPadding
                val infoModifier = rowScope.a(
                    Modifiers.infoTag(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, if (isCentered) 0f else infoPadding, infoPadding, 0.0f, 9),
                            26f
                        ),
                        infoModel.tag
                    ),
                    if (isCentered) centerVertically else topAlignment
                )
                composer.V(-349334219)
                // The info handler is keyed on composer.h(infoModel). A changed model builds a new
                // InfoClickHandler, while an unchanged one reuses the stored handler.
                val infoChanged = composer.h(infoModel)
                var infoCallback = composer.K()
                if (infoChanged || infoCallback === empty) {
                    infoCallback = InfoClickHandler(infoModel, 0)
                    composer.f0(infoCallback)
                }
                val onInfoClick = infoCallback as Function0<*>
                composer.p(false)
                val clickableInfo = t0.a_2.a(infoModifier, ClickableModifierFactory(true, onInfoClick, 0))
                val infoIconRes = infoModel.iconOverride
                // A non-null iconOverride replaces the default drawable id.
                val infoPainter = A1_2.R(infoIconRes ?: 2131231208, composer, 0)
                // The info colour comes from the current AppColors read through composer.k, so
                // leadingIconColor and contentColor never affect this icon.
                val infoColor = ((composer.k(AppColorLocals.colors) as AppColors).infoIconColor.value as w_2).a
                val filter: ColorFilter
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = colorFilterHelper.a(infoColor, 5)
                } else {
                    val argb = M_2.u(infoColor)
                    val mode = M_2.x(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                K5.b_2.h(infoPainter, "info", clickableInfo, null, null, 0.0f, A0.o_2(infoColor, 5, filter), composer, 48, 56)
            }
            composer.p(false)
            // Closes the main row, so the additional and footer content go into the outer column
            // below it.
            composer.p(true)

            composer.V(-614604112)
            val additionalContent = this.additionalContent
            // The additional content gets textPadding at the bottom and receives contentColor and
            // textColor, so it follows the item's colours.
            if (additionalContent != null) {
                AdditionalContent.render(
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, CheckboxDimens.textPadding, 7),
                    additionalContent.text,
                    additionalContent.clickableParts,
                    0.0f,
                    contentColor,
                    w_2(textColor),
                    false,
                    false,
                    null,
                    additionalContent.onPartClick,
                    composer,
                    6,
                    456
                )
            }
            composer.p(false)

            composer.V(-614587833)
            val footerContent = this.footerContent
            // The footer differs from the additional content. It spans the full width, uses the
            // model's spacing, passes null colours and a true flag, and takes captionStyle from
            // the current AppTypography.
            if (footerContent != null) {
                AdditionalContent.render(
                    androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        CheckboxDimens.textPadding,
                        7
                    ),
                    footerContent.text,
                    footerContent.clickableParts,
                    footerContent.spacing,
                    null,
                    null,
                    false,
                    true,
                    (composer.k(AppTypographyLocals.typography) as AppTypography).captionStyle.value as F_2,
                    footerContent.onPartClick,
                    composer,
                    14155782,
                    48
                )
            }
            composer.p(false)
            // Closes the outer column, the first node opened in this method.
            composer.p(true)
        }
        return Unit
    }
}
