/*
 * Packs twelve numbered screen fragments plus a fallback into one three-argument function object:
 * each constructor stores a case number and up to five captured values, and invoke picks its
 * branch from caseIndex. At call time p2 is always cast to the composer type h0.o_2, p3 (where
 * read) to a Number of change bits, and p1 is read only by case 0 as the selected stopping-time
 * id. Branches 0 to 11 cast the stored fields back to the types their constructor took and emit
 * buttons, rows, columns or crossfades; any other caseIndex delegates to MapOverlay.mapOverlay.
 * Callbacks for child buttons are read back with composer.K() and replaced through composer.f0
 * only when their composer.f/composer.h checks are true or the read value is emptyValue. Every
 * branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.service

import A0.M_2
import A0.V_2
import A0.w_2
import D2.B_2
import K.b0_2
import R.u_2
import V8.l
import app.ui.DispatchFunction as AccountAction
import android.content.Context
import android.os.Parcelable
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import animation.AnimationSettings
import b1.F_2
import brand.Brand
import app.ui.compose.Gaps as Spacers
import K5.a_2 as TextButtons
import callbacks.KeyboardDoneAction
import callbacks.MultiArgAction
import callbacks.ValueChangeAction
import clicks.ViewModelClick
import com.google.android.gms.internal.measurement.A1_2
import content.CrossfadeContent
import noops.EmptyAction
import content.FilterAction
import dimens.AppDimensions
import dimens.DimensionLocals
import app.ui.alert.dialog.DismissDialogAction as DialogAction
import footers.ButtonFooters
import h0.G0_2
import h0.U_2
import h0.X_2
import icons.TintedIcon
import java.util.Date
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import lt.torvabex.presentation.core.phone_number_dv_one_enter.data.PhoneNumberDvOneEnterState
import lt.torvabex.presentation.core.phone_number_edit.data.PhoneNumberEditState
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import lt.torvabex.presentation.core.vehicle_edit.data.VehicleEditState
import app.map3.MapServiceState as MapCallbacks
import lt.torvabex.presentation.core.map.MapViewModel
import mapview.MapOverlay
import app.feedback.NotificationSettingsViewModel
import palette.AppColors
import palette.ColorLocals
import app.auth.bankpayment.BankPaymentMethodsViewModel
import jd.PhoneNumberEditViewModel as PhoneEditViewModel
import app.phone.verify.PhoneNumberDvOneEnterViewModel as PhoneEntryViewModel
import K0.c_2 as ActionButtons
import app.profile.edit.ProfileEditViewModel
import r0.q_2
import app.navigation3.ListContentLambda as NotificationListContent
import sheets.SheetDimensions
import state.StateUpdater
import typography.AppTypography
import typography.TypographyLocals
import util.ChangeListenerModifier
import util.ClickListenerModifier
import app.nav.util.formatDateTime
import app.nav.util.AppUtils as Translations
import app.vehicleedit.ui.VehicleEditViewModel
import t0.*
import A0.*
import n1.*
import b1.*
import h0.*

class ComposeContentLambda private constructor(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
) : l<Any?, Any?, Any?, Any?> {
    // Generic Context form: the Context is moved into the fourth slot (fourthArg) and fifth stays
    // fifth, while caseIndex comes from the caller. Cases 0, 2 and 4 to 11 all cast fourthArg to
    // Context, so this layout fits them; an index outside 0 to 11 falls through to the map overlay
    // branch.
    constructor(context: Context, first: Any?, second: Any?, third: Any?, fifth: Any?, caseIndex: Int) : this(
        caseIndex,
        first,
        second,
        third,
        context,
        fifth,
    )

    // Fixes case 10: model goes to firstArg, the message and reason states to second and third,
    // context to fourthArg and onResult to fifthArg, matching the casts made in that branch.
    constructor(context: Context, onResult: Function1<*, *>, model: AlertDialogContentModel, messageState: U_2<*>, reasonState: U_2<*>) : this(
        10,
        model,
        messageState,
        reasonState,
        context,
        onResult,
    )

    // Fixes case 1 and keeps parameter order: sizeState first, initialProgress second, size third,
    // progress fourth and visible fifth.
    constructor(sizeState: U_2<*>, initialProgress: Float?, size: G0_2<*>, progress: X_2, visible: U_2<*>) : this(
        1,
        sizeState,
        initialProgress,
        size,
        progress,
        visible,
    )

    // Fixes case 4; context is placed in the fourth slot and dialogState in the fifth, so state
    // and viewModel end up second and third.
    constructor(methods: G0_2<*>, context: Context, state: AuthBankPaymentMethodsState, viewModel: BankPaymentMethodsViewModel, dialogState: G0_2<*>) : this(
        4,
        methods,
        state,
        viewModel,
        context,
        dialogState,
    )

    // Fixes case 3: icon, text, onClear, focusManager and onValueChange fill the five slots in
    // order, and case 3 casts them back in that same order.
    constructor(icon: Int?, text: String, onClear: Function0<*>, focusManager: y0.g_2, onValueChange: Function1<*, *>) : this(
        3,
        icon,
        text,
        onClear,
        focusManager,
        onValueChange,
    )

    // Generic form without a Context: all five values keep their positions, the Parcelable sits in
    // thirdArg, and caseIndex is taken from the caller.
    constructor(first: Any?, second: Any?, parcelable: Parcelable?, fourth: Any?, fifth: Any?, caseIndex: Int) : this(
        caseIndex,
        first,
        second,
        parcelable,
        fourth,
        fifth,
    )

    // Fixes case 11; context is swapped into the fourth slot and otherFavourites moved to the
    // fifth, matching the casts in that branch.
    constructor(favourites: q_2<*>, viewModel: MapViewModel, selectedFavourites: q_2<*>, otherFavourites: q_2<*>, context: Context) : this(
        11,
        favourites,
        viewModel,
        selectedFavourites,
        context,
        otherFavourites,
    )

    // Each branch casts p2, p3 and the stored fields with unchecked `as`; a value of the wrong
    // type, or null for a non-null type, throws at the cast before anything is emitted.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion = t0.m_2.d
        // Read once and shared by all branches: emptyValue is the marker that each remember-style
        // check compares the composer.K() result against with ===.
        val emptyValue = h0.k.a
        when (caseIndex) {
            0 -> {
                val context = fourthArg as Context
                val selectedId = p1 as String
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                // When changed and 6 is 0, the result of composer.f(selectedId) is folded in: 4
                // when true, 2 when false. E.g. changed 0 with false gives dirty 2; 2 and 0x13 is
                // 2, not 18, so the box is built.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(selectedId)) 4 else 2) else changed
                // Only dirty values with bit 16 and bit 2 set and bit 1 clear (and 0x13 equal to
                // 18) reach composer.B(); e.g. dirty 18 asks B(), dirty 19 always renders.
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    // The id "-1" means the date in firstArg, formatted for the country in
                    // secondArg. A null date yields no stopping time.
                    val stoppingTime: String? = if (selectedId == "-1") {
                        val date = firstArg as Date?
                        if (date != null) formatDateTime(date, secondArg as String) else null
                    } else {
                        // Any other id is looked up in the service's autoStopTimes; a null
                        // service, or no entry whose id equals selectedId, leaves time null and so
                        // no stopping time.
                        val service = thirdArg as MinimalService?
                        val time = service?.autoStopTimes?.firstOrNull { it.id == selectedId }
                        if (time == null) {
                            null
                        } else if (time.useTranslationKey) {
                            time.translationKey?.let { Translations.translateString(context, it, false, false) }
                        } else {
                            time.title
                        }
                    }
                    // The box spans full width (fraction 1.0f); the button inside is aligned with
                    // t0.b_2.w through buttonModifier.
                    val fillWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val onChooseTime = fifthArg as Function1<*, *>
                    // Box layout node
                    val measurePolicy = R.p_2.e(t0.b_2.d, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillWidth)
                    val factory = S0.i_2.b
                    // Same node sequence as in the other row, box and column branches:
                    // composer.Z(), then composer.l(factory) only when composer.O is true, else
                    // composer.i0(); then measure policy, local map and modifier are written
                    // through h0.d_2.Z in that order.
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    // The key hash is written only when composer.O is true or the value from
                    // composer.K() differs from compositeKeyHash, so an unchanged hash is not
                    // rewritten.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    val buttonModifier = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, t0.b_2.w)
                    // The label key depends only on whether a stopping time was found: the
                    // change-stopping-time key when stoppingTime is non-null, the choose key
                    // otherwise; the found text itself is passed separately to TextButtons.e.
                    val buttonText = Translations.translate(
                        if (stoppingTime != null) "onStreetService_inactive_button_changeStoppingTime"
                        else "onStreetService_inactive_button_chooseStoppingTime",
                        context,
                        composer,
                        2,
                    )
                    val textStyle = (composer.k(TypographyLocals.local) as AppTypography).body()
                    composer.V(430536090)
                    val callbackChanged = composer.f(onChooseTime)
                    var onClick = composer.K()
                    // ActionCallback(14, onChooseTime) is reused from composer.K() and only
                    // rebuilt and stored with composer.f0 when composer.f(onChooseTime) is true or
                    // the read value is emptyValue; the group opened with V(430536090) closes with
                    // p(false).
                    if (callbackChanged || onClick === emptyValue) {
                        onClick = ActionCallback(14, onChooseTime)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.p(false)
                    TextButtons.e(buttonModifier, false, 0L, buttonText, textStyle, stoppingTime, false, null, clickAction, composer, 0, 198)
                    composer.p(true)
                }
                return Unit
            }

            // Neither p1 nor p3 is read here, so this branch always builds the box regardless of
            // change bits.
            1 -> {
                val composer = p2 as h0.o_2
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                composer.V(-1123403887)
                val sizeState = firstArg as U_2<*>
                var onChange = composer.K()
                // StateUpdater(sizeState, 6) is created only on an emptyValue read; no
                // composer.f/h check guards it, so later calls keep the first stored instance.
                if (onChange === emptyValue) {
                    onChange = StateUpdater(sizeState, 6)
                    composer.f0(onChange)
                }
                val changeAction = onChange as Function1<*, *>
                composer.p(false)
                // The box modifier is layered in order: fill max size, a ChangeListenerModifier
                // feeding changeAction, a background from AppColors.background, then the
                // ClickListenerModifier added below.
                val background = androidx.compose.foundation.a_2.a(
                    t0.a_2.a(fillMaxSize, ChangeListenerModifier(1, changeAction)),
                    (composer.k(ColorLocals.local) as AppColors).background.value.a,
                    M_2.a,
                )
                composer.V(-1123400255)
                var onClick = composer.K()
                if (onClick === emptyValue) {
                    // EmptyAction(24) is stored once, like the updater above, and becomes the
                    // click handler passed with true to ClickListenerModifier.
                    onClick = EmptyAction(24)
                    composer.f0(onClick)
                }
                val clickAction = onClick as Function0<*>
                composer.p(false)
                val clickable = t0.a_2.a(background, ClickListenerModifier(true, clickAction, 0))
                val initialProgress = secondArg as Float?
                val size = thirdArg as G0_2<*>
                val progress = fourthArg as X_2
                val visible = fifthArg as U_2<Boolean>
                // Box layout node
                val measurePolicy = R.p_2.e(t0.b_2.d, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = t0.a_2.c(composer, clickable)
                val factory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
                h0.d_2.Z(composer, localMap, S0.i_2.e)
                val setKeyHash = S0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                h0.d_2.Z(composer, materialized, S0.i_2.c)
                // The animation is sized by the d value of the size state and aligned with
                // t0.b_2.w inside the box.
                val animationModifier = androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, t0.b_2.w),
                    (size.value as n1.e_2).d,
                )
                o6.u0_2.x()
                // The brand is found by a fixed brandName literal in Brand.all; when no entry
                // matches, a fixed Brand constant is used instead, so brand is never null.
                val brand = Brand.all.firstOrNull { it.brandName == "Europark" } ?: Brand.UniPark
                // Brand-specific raw animation resources
                val animationRes = when (brand.ordinal) {
                    0 -> 2131820550
                    1 -> 2131820549
                    // Only ordinals 0, 1 and 2 map to an animation id; a brand with any higher
                    // ordinal reaching this when throws NoWhenBranchMatchedException.
                    2 -> 2131820548
                    else -> throw NoWhenBranchMatchedException()
                }
                o6.u0_2.x()
                // The animation starts from initialProgress (null is allowed) and runs to
                // AnimationSettings.endProgress(); its result goes to progress.i, and progress.h()
                // is read back on the next line.
                progress.i(o7.m_2.c(animationModifier, animationRes, null, initialProgress, AnimationSettings.endProgress(), true, composer, 1573248, 8))
                val currentProgress = progress.h()
                o6.u0_2.x()
                // Hiding is one-way in this branch: once the read progress equals endProgress
                // exactly, visible is set to false, and nothing here sets it back to true.
                if (currentProgress == AnimationSettings.endProgress()) {
                    visible.value = false
                }
                composer.p(true)
                return Unit
            }

            2 -> {
                val composer = p2 as h0.o_2
                val dimensionsLocal = DimensionLocals.local
                val listModifier = androidx.compose.foundation.layout.a_2.h(
                    modifierCompanion,
                    (composer.k(dimensionsLocal) as AppDimensions).horizontalPadding().value,
                    0.0f,
                    2,
                )
                // Three separate reads of the same dimensions local supply horizontal padding,
                // vertical padding and navigation bar height; each is taken fresh on every call.
                val verticalPadding = (composer.k(dimensionsLocal) as AppDimensions).verticalPadding()
                val navigationBarHeight = ((composer.k(dimensionsLocal) as AppDimensions).navigationBarHeight.value as n1.e_2).d
                // The second padding value is button height plus navigation bar height plus 25;
                // e.g. with button height 48 and bar height 24 it is 97.
                val contentPadding = androidx.compose.foundation.layout.a_2.a(
                    verticalPadding.value,
                    ((composer.k(dimensionsLocal) as AppDimensions).buttonHeight.value as n1.e_2).d + navigationBarHeight + 25,
                    5,
                )
                composer.V(926700005)
                val context = fourthArg as Context
                // The list content is rebuilt when any check on navController, context, state,
                // viewModel or dialogState is true; the same fields are cast again right after for
                // the constructor call.
                val contextChanged = composer.h(context) or composer.h(firstArg as B_2)
                val state = secondArg as NotificationSettingsState
                val changed = contextChanged or composer.h(state) or
                    composer.h(thirdArg as NotificationSettingsViewModel) or composer.f(fifthArg as G0_2<*>)
                val navController = firstArg as B_2
                val viewModel = thirdArg as NotificationSettingsViewModel
                val dialogState = fifthArg as G0_2<*>
                var content = composer.K()
                if (changed || content === emptyValue) {
                    // NotificationListContent gets state, context, navController, viewModel and
                    // dialogState with the tag 2; the stored instance is passed to A1_2.d as the
                    // list content.
                    content = NotificationListContent(state, context, navController, viewModel, dialogState, 2)
                    composer.f0(content)
                }
                val listContent = content as Function1<*, *>
                composer.p(false)
                A1_2.d(listModifier, null, contentPadding, null, null, null, false, listContent, composer, 0, 250)
                return Unit
            }

            3 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                // Same skip test as branches 4 to 11: changed 16 gives and 0x11 equal to 16, so
                // composer.B() decides whether composer.O() runs; changed 17 gives 17 and the row
                // is always built.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f),
                        21f,
                        14f,
                    )
                    val icon = firstArg as Int?
                    val text = secondArg as String
                    val onClear = thirdArg as Function0<*>
                    val focusManager = fourthArg as y0.g_2
                    val onValueChange = fifthArg as Function1<*, *>
                    // Row layout node
                    val rowPolicy = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, rowModifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, rowPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    composer.V(-1605812590)
                    // With a null icon no icon crossfade is emitted, yet the group opened by
                    // V(-1605812590) is still closed by the composer.p(false) after the if.
                    if (icon != null) {
                        val iconColor: Long
                        // Icon tint follows the text: empty text picks iconInactive, any other
                        // text, even spaces, picks iconActive; b0_2.a then animates between the
                        // two under the label "Icon color".
                        if (text.length == 0) {
                            composer.V(-1605809060)
                            iconColor = ((composer.k(ColorLocals.local) as AppColors).iconInactive.value as w_2).a
                        } else {
                            composer.V(-1605807462)
                            iconColor = ((composer.k(ColorLocals.local) as AppColors).iconActive.value as w_2).a
                        }
                        composer.p(false)
                        val animatedColor = b0_2.a(iconColor, "Icon color", composer, 384, 10)
                        val centerVertically = t0.b_2.G
                        // The crossfade is keyed on the icon id and centered vertically with
                        // VerticalAlignElement; TintedIcon receives the animated color for each
                        // frame of content.
                        F.a_2.e(
                            icon,
                            VerticalAlignElement(centerVertically),
                            null,
                            "Image crossfade",
                            p0.b_2.c(-1157268854, TintedIcon(animatedColor, 1), composer),
                            composer,
                            27648,
                            4,
                        )
                    }
                    composer.p(false)
                    val fieldModifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    composer.V(-1605776216)
                    // KeyboardDoneAction(onClear, 13, focusManager) is rebuilt when onClear or
                    // focusManager is flagged, then wrapped by Z.U_2(62, doneAction) as the
                    // field's keyboard actions.
                    val actionsChanged = composer.f(onClear) or composer.h(focusManager)
                    var onDone = composer.K()
                    if (actionsChanged || onDone === emptyValue) {
                        onDone = KeyboardDoneAction(onClear, 13, focusManager)
                        composer.f0(onDone)
                    }
                    val doneAction = onDone as Function1<*, *>
                    composer.p(false)
                    val keyboardActions = Z.U_2(62, doneAction)
                    val colorsLocal = ColorLocals.local
                    // Cursor brush and text style share AppColors.inputText: the color goes both
                    // into V_2 and, together with AppTypography.input, into F_2.a.
                    val cursorBrush = V_2(((composer.k(colorsLocal) as AppColors).inputText.value as w_2).a)
                    val textStyle = F_2.a(
                        (composer.k(TypographyLocals.local) as AppTypography).input as F_2,
                        ((composer.k(colorsLocal) as AppColors).inputText.value as w_2).a,
                        0L,
                        null,
                        0L,
                        0L,
                        null,
                        16777214,
                    )
                    val keyboardOptions = Z.V_2(1, 0, 0, 126)
                    composer.V(-1605758659)
                    // The raw onValueChange is wrapped in ValueChangeAction(1, ...), recreated
                    // when composer.d(9) or composer.f(onValueChange) is true.
                    val inputChanged = composer.d(9) or composer.f(onValueChange)
                    var valueChange = composer.K()
                    if (inputChanged || valueChange === emptyValue) {
                        valueChange = ValueChangeAction(1, onValueChange)
                        composer.f0(valueChange)
                    }
                    val valueChangeAction = valueChange as Function1<*, *>
                    composer.p(false)
                    // The field gets the current text, the wrapped value change, a full-width
                    // modifier, the style, keyboard options and actions built above, and the
                    // cursor brush.
                    Z.l.b(
                        text, valueChangeAction, fieldModifier, true, textStyle, keyboardOptions, keyboardActions, true,
                        0, 0, null, null, cursorBrush, null, composer, 100663680, 48656,
                    )
                    composer.p(true)
                }
                return Unit
            }

            4 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The crossfade is keyed on the List held in firstArg's value; each content is
                    // a CrossfadeContent with context, state, viewModel and dialog state under tag
                    // 5.
                    F.a_2.e(
                        (firstArg as G0_2<*>).value as List<*>,
                        null,
                        null,
                        "Bank payment methods crossfade",
                        p0.b_2.c(
                            -1818109930,
                            CrossfadeContent(
                                fourthArg as Context,
                                secondArg as AuthBankPaymentMethodsState,
                                thirdArg as BankPaymentMethodsViewModel,
                                fifthArg as G0_2<*>,
                                5,
                            ),
                            composer,
                        ),
                        composer,
                        27648,
                        6,
                    )
                }
                return Unit
            }

            5 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val context = fourthArg as Context
                    val state = firstArg as PhoneNumberDvOneEnterState
                    val phoneNumber = secondArg as String
                    val initialPhoneNumber = thirdArg as String
                    val viewModel = fifthArg as PhoneEntryViewModel
                    // Column layout node
                    val columnPolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillWidth)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    composer.V(-2088995428)
                    // Each callout is translated first and shown, followed by a spacer, only when
                    // not blank, so an empty translation hides both the text and its spacer.
                    val thirdPartyInfo = Translations.translate("dvone_addphone_third_party_info_text", context, composer, 2)
                    composer.V(-2088994640)
                    if (!thirdPartyInfo.isBlank()) {
                        F.a_2.f(null, thirdPartyInfo, false, null, null, composer, 0, 61)
                        Spacers.spacer(null, false, null, false, true, composer, 24576, 15)
                    }
                    composer.p(false)
                    composer.p(false)
                    composer.V(-2088986962)
                    val agreement = Translations.translate("dvone_addphone_agreement_callout", context, composer, 2)
                    composer.V(-2088986174)
                    if (!agreement.isBlank()) {
                        F.a_2.f(null, agreement, false, null, null, composer, 0, 61)
                        Spacers.spacer(null, false, null, false, false, composer, 0, 31)
                    }
                    composer.p(false)
                    composer.p(false)
                    val buttonTitle = Translations.translate("dvone_addphone_action_button_title", context, composer, 2)
                    // Continue is enabled only when the state marks the number valid and it
                    // differs from initialPhoneNumber; a valid number equal to the starting one
                    // leaves the button disabled.
                    val enabled = state.isPhoneNumberValid && phoneNumber != initialPhoneNumber
                    composer.V(-2088973962)
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.K()
                    // ViewModelClick(10, viewModel) is rebuilt only when composer.h(viewModel) is
                    // true, so changes to the phone strings alone keep the stored click.
                    if (viewModelChanged || onClick === emptyValue) {
                        onClick = ViewModelClick(10, viewModel)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.p(false)
                    ActionButtons.e(null, enabled, false, null, null, buttonTitle, false, null, null, clickAction as () -> Unit, composer, 0, 477)
                    composer.p(true)
                }
                return Unit
            }

            6 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val context = fourthArg as Context
                    val state = firstArg as PhoneNumberEditState
                    val phoneNumber = secondArg as String
                    val initialPhoneNumber = thirdArg as String
                    val viewModel = fifthArg as PhoneEditViewModel
                    // Column layout node
                    val columnPolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillWidth)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    // Same column layout and enable rule as case 5 without the two callouts; the
                    // click uses ViewModelClick with tag 14 on the edit view model.
                    val buttonTitle = Translations.translate("editPhoneNumber_button_continue", context, composer, 2)
                    val enabled = state.isPhoneNumberValid && phoneNumber != initialPhoneNumber
                    composer.V(1397471272)
                    val viewModelChanged = composer.h(viewModel)
                    var onClick = composer.K()
                    if (viewModelChanged || onClick === emptyValue) {
                        onClick = ViewModelClick(14, viewModel)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.p(false)
                    ActionButtons.e(null, enabled, false, null, null, buttonTitle, false, null, null, clickAction as () -> Unit, composer, 0, 477)
                    composer.p(true)
                }
                return Unit
            }

            7 -> {
                val context = fourthArg as Context
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val focusManager = fifthArg as y0.g_2
                // All four casts run before the skip test, so a wrong type in any slot throws even
                // on a call that would only run composer.O().
                val activity = thirdArg as MainActivity
                val viewModel = secondArg as ProfileEditViewModel
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val continueText = Translations.translate("editAccount_button_continue", context, composer, 2)
                    val forgetText = Translations.translate("user_profile_forgetUser_button", context, composer, 2)
                    // Only firstArg's nameChanged drives saveEnabled, passed in the fifth position
                    // of buttonFooter next to the continue and forget labels.
                    val saveEnabled = (firstArg as ProfileEditState).nameChanged
                    composer.V(176910650)
                    val continueChanged = composer.h(viewModel) or composer.h(activity)
                    var onContinue = composer.K()
                    if (continueChanged || onContinue === emptyValue) {
                        // The continue action pairs viewModel with activity under tag 1; the
                        // forget action below pairs focusManager with viewModel under tag 2, each
                        // rebuilt only when its own inputs are flagged.
                        onContinue = AccountAction(viewModel, 1, activity)
                        composer.f0(onContinue)
                    }
                    val continueAction = onContinue as Function0<*>
                    composer.p(false)
                    composer.V(176915554)
                    val forgetChanged = composer.h(focusManager) or composer.h(viewModel)
                    var onForget = composer.K()
                    if (forgetChanged || onForget === emptyValue) {
                        onForget = AccountAction(focusManager, 2, viewModel)
                        composer.f0(onForget)
                    }
                    val forgetAction = onForget as Function0<*>
                    composer.p(false)
                    ButtonFooters.buttonFooter(null, continueText, forgetText, false, saveEnabled, false, null, continueAction, forgetAction, composer, 0, 105)
                }
                return Unit
            }

            8 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                // Slot order differs from the other branches: activity is in firstArg, viewModel
                // second, navController third and state fifth.
                val state = fifthArg as VehicleEditState
                val navController = thirdArg as B_2
                val viewModel = secondArg as VehicleEditViewModel
                val activity = firstArg as MainActivity
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.a_2.h(
                        modifierCompanion,
                        (composer.k(DimensionLocals.local) as AppDimensions).horizontalPadding().value,
                        0.0f,
                        2,
                    )
                    val buttonText = Translations.translate("vehicleEdit_button_add", fourthArg as Context, composer, 2)
                    composer.V(-1766732865)
                    // Because state is among the checked inputs, a new state value gives a new
                    // MultiArgAction(activity, viewModel, navController, state, 5) on the next
                    // call.
                    val dependenciesChanged = composer.h(activity) or composer.h(viewModel) or composer.h(navController) or composer.h(state)
                    var onClick = composer.K()
                    if (dependenciesChanged || onClick === emptyValue) {
                        onClick = MultiArgAction(activity, viewModel, navController, state, 5)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.p(false)
                    // Passes false where cases 5, 6 and 9 pass their computed enabled flag, and
                    // adds the horizontal padding modifier those branches leave null.
                    ActionButtons.e(buttonModifier, false, false, null, null, buttonText, false, null, null, clickAction as () -> Unit, composer, 0, 478)
                }
                return Unit
            }

            9 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val onFilter = fifthArg as Function1<*, *>
                val model = thirdArg as AlertDialogContentModel
                val selected = secondArg as q_2<*>
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val buttonText = Translations.translate("filter_dialog_button_filter", fourthArg as Context, composer, 2)
                    // The filter button is enabled when firstArg is not equal (!=) to selected;
                    // equal values keep it disabled.
                    val enabled = (firstArg as List<*>) != selected
                    composer.V(725590736)
                    val filterChanged = composer.h(model) or composer.f(onFilter)
                    var onClick = composer.K()
                    if (filterChanged || onClick === emptyValue) {
                        // FilterAction captures model, selected and onFilter, but only model and
                        // onFilter are checked, so a stored action keeps the selected it was built
                        // with until one of them is flagged.
                        onClick = FilterAction(model, selected, onFilter, 7)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as Function0<*>
                    composer.p(false)
                    ActionButtons.e(null, enabled, false, null, null, buttonText, false, null, null, clickAction as () -> Unit, composer, 0, 477)
                }
                return Unit
            }

            10 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val context = fourthArg as Context
                    val onResult = fifthArg as Function1<*, *>
                    val model = firstArg as AlertDialogContentModel
                    val messageState: G0_2<*> = secondArg as U_2<*>
                    val reasonState: G0_2<*> = thirdArg as U_2<*>
                    // Column layout node
                    val columnPolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, modifierCompanion)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    val sendText = Translations.translate("feedback_dialog_detailed_button_send", context, composer, 2)
                    val message = messageState.value as String?
                    val canSend: Boolean
                    // Send is enabled when the message is non-blank, otherwise when the reason is
                    // non-blank: message "  " with reason null gives false, message null with
                    // reason "x" gives true.
                    if (message == null || message.isBlank()) {
                        val reason = reasonState.value as String?
                        canSend = !(reason == null || reason.isBlank())
                    } else {
                        canSend = true
                    }
                    composer.V(2062348357)
                    // The send action captures onResult, model and both state holders themselves,
                    // not their current strings, so it is rebuilt only when one of those four is
                    // flagged.
                    val sendChanged = composer.f(onResult) or composer.h(model) or composer.f(messageState) or composer.f(reasonState)
                    var onSend = composer.K()
                    if (sendChanged || onSend === emptyValue) {
                        onSend = MultiArgAction(onResult, model, messageState, reasonState, 6)
                        composer.f0(onSend)
                    }
                    val sendAction = onSend as Function0<*>
                    composer.p(false)
                    ActionButtons.e(null, canSend, false, null, null, sendText, false, null, null, sendAction as () -> Unit, composer, 0, 477)
                    val centerHorizontally = t0.b_2.J
                    // The skip button is emitted after send in the same column, centered by
                    // HorizontalAlignElement(t0.b_2.J) with a padding modifier from a_2.j.
                    val skipModifier = androidx.compose.foundation.layout.a_2.j(
                        HorizontalAlignElement(centerHorizontally),
                        0.0f,
                        14f,
                        0.0f,
                        0.0f,
                        13,
                    )
                    val skipText = Translations.translate("feedback_dialog_detailed_button_skip", context, composer, 2)
                    composer.V(2062357573)
                    val skipChanged = composer.f(onResult) or composer.h(model)
                    var onSkip = composer.K()
                    if (skipChanged || onSkip === emptyValue) {
                        // DialogAction(onResult, model, 5) is rebuilt only when onResult or model
                        // is flagged; unlike send it does not depend on the message or reason
                        // states.
                        onSkip = DialogAction(onResult, model, 5)
                        composer.f0(onSkip)
                    }
                    val skipAction = onSkip as Function0<*>
                    composer.p(false)
                    TextButtons.e(skipModifier, false, 0L, skipText, null, null, false, null, skipAction, composer, 0, 246)
                    composer.p(true)
                }
                return Unit
            }

            11 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The row modifier starts full width and passes SheetDimensions.peekHeight
                    // plus handleHeight to d_2.f.
                    val sheetModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f),
                        SheetDimensions.peekHeight + SheetDimensions.handleHeight,
                        0.0f,
                        2,
                    )
                    val favourites = firstArg as q_2<*>
                    val viewModel = secondArg as MapViewModel
                    val selectedFavourites = thirdArg as q_2<*>
                    val otherFavourites = fifthArg as q_2<*>
                    val context = fourthArg as Context
                    // Row layout node
                    val rowPolicy = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, sheetModifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, rowPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        A.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    // The crossfade target is a Boolean, !favourites.isEmpty(), so it changes only
                    // when favourites goes between empty and non-empty; other edits to the list
                    // keep the same target.
                    F.a_2.e(
                        !favourites.isEmpty(),
                        null,
                        null,
                        "Favourites crossfade",
                        p0.b_2.c(-1915560333, CrossfadeContent(viewModel, selectedFavourites, otherFavourites, context, 25), composer),
                        composer,
                        27648,
                        6,
                    )
                    composer.p(true)
                }
                return Unit
            }

            else -> {
                val composer = p2 as h0.o_2
                // Any caseIndex outside 0 to 11, including negatives from the generic
                // constructors, lands here and passes all five stored values to
                // MapOverlay.mapOverlay; p1 and p3 are not read, and fifthArg may be null.
                MapOverlay.mapOverlay(
                    firstArg as MapViewModel,
                    secondArg as q_2<*>,
                    thirdArg as MapState,
                    fourthArg as MapCallbacks,
                    fifthArg as Int?,
                    composer,
                    48,
                )
                return Unit
            }
        }
    }
}
