/*
 * A Compose content callback whose kind field picks one of five UIs: ticket details for additional
 * services (vehicle type selector, description section, description text), a profile edit form, a
 * column of an icon, description and optional extra and bottom rows, a map screen with two
 * contents chosen by sheet state, and a service sheet for the selected map service. Each
 * constructor fixes kind and spreads its arguments over seven shared slots. invoke receives the
 * composer as p2 and an Int mask as p3. It checks the mask, which may lead to composer.O(), casts
 * the slots back for that kind and returns Unit.
 */
package app.additionalservices

import A0.M_2
import A0.w_2
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import app.actions.DelegatingFunction1
import app.additionalservices.CallbackMapper as ForwardingCallback
import app.actions.ScreenLambda
import app.actions.ComposeContentLambda as TicketDescriptionLambda
import F.a_2 as DescriptionText
import app.phone.input.TextFieldCore
import app.ui.DispatchFunction as ServiceLabelLambda
import app.nav.util.AppUtils as Translations
import app.map3.MapServiceState
import lt.torvabex.presentation.core.map.MapViewModel
import app.ui.service.ComposeContentLambda as MapContentLambda
import app.map2.ActionRunner as PhoneClickAction
import app.profile.edit.ProfileEditDimens
import app.profile.edit.ProfileEditViewModel
import app.profile.edit.InputFilterHandler as ProfileInputHandler
import app.sections.SectionLayout
import app.selector.TypeSelector
import app.servicesheet.ServiceSheetContent
import texts.AppTexts as StyledText
import theme.ThemeColors
import app.theme.ThemeColorsLocal
import dimens.Dimensions as ThemeDimens
import dimens.DimensionsLocal as ThemeDimensLocal
import app.phone.model.ValidationState
import com.google.android.gms.internal.measurement.A1_2
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.type.ParkingTicketType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState
import lt.torvabex.presentation.core.profile_edit.data.ProfileEditState
import t0.*
import A0.*
import n1.*
import R.*
import h0.*

/**
 * Composable content shared by several screens; [kind] selects which content is rendered,
 * the remaining fields hold the values captured for that content.
 */
class ComposeContentLambda : V8.l<Any?, Any?, Any?, Any?> {
    // Set to 0 to 4 by the constructor that was called and read only by the when in invoke. Any
    // value other than 0 to 3 runs the branch written for 4.
    @JvmField val kind: Int
    // The seven slots hold different types depending on kind, and invoke casts them back with as.
    // A constructor and its branch must agree on which value sits in which slot, or the casts
    // throw.
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?

    constructor(
        bottomContent: V8.l<Any?, Any?, Any?, Any?>?,
        gap: n1.e_2?,
        rowModifier: t0.p_2,
        iconResId: Int?,
        description: String?,
        extraContent: V8.l<Any?, Any?, Any?, Any?>?,
        tint: w_2?
    ) {
        // Kind 2 is the one constructor whose slot order follows its parameter order; the kind-2
        // branch reads first through seventh in the same order.
        kind = 2
        first = bottomContent
        second = gap
        third = rowModifier
        fourth = iconResId
        fifth = description
        sixth = extraContent
        seventh = tint
    }

    // Every branch casts p2 to the composer and p3 to an Int mask. p1 is read only by kind 0, as
    // the ParkingTicketType handed to composer.f.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = t0.m_2.d
        // Marker compared with composer.K() results below; a slot equal to it always gets a
        // freshly built handler, which is passed to f0.
        val unset = h0.k.a

        when (kind) {
            0 -> {
                val composer = p2 as h0.o_2
                val mask = (p3 as Number).toInt()
                // If the mask's 0x6 bits are clear, 4 or 2 is added depending on composer.f(p1).
                // For example, mask 16 with f false gives 18, and mask 0 with f true gives 4.
                val effective = if ((mask and 0x6) == 0) {
                    mask or if (composer.f(p1 as ParkingTicketType)) 4 else 2
                } else mask
                // Only an effective mask whose 0x13 bits equal 18, such as the 18 above, can take
                // the skip path, and only when composer.B() is true. Values like 4, 2 or 19 always
                // render.
                if ((effective and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val arrangement = R.j_2.a
                    // The same itemSpacing value feeds both the column arrangement and the spacing
                    // argument of TypeSelector, so changing it changes both.
                    val spacing = AdditionalServicesDimens.itemSpacing
                    val columnArrangement = R.j_2.g(spacing)
                    val ticket = first as Ticket?
                    val context = second as Context
                    val typesState = third as h0.G0_2<*>
                    val selectedValue = fifth as String?
                    val tint = seventh as w_2?
                    val onTypeSelected = fourth as Function1<*, *>
                    val coordinates = sixth as Coordinates?

                    val column = R.u_2.a(columnArrangement, t0.b_2.I, composer, 6)
                    // This block opens one layout node: read P and m(), build the modifier, call
                    // Z(), choose l or i0, then make three d_2.Z calls. Every nested layout in
                    // this class repeats it, and each one is closed later by a p(true).
                    val restartKey = composer.P
                    val localMap = composer.m()
                    val composedModifier = t0.a_2.c(composer, modifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    // When composer.O is true the factory S0.i_2.b goes to l, otherwise i0() is
                    // called. Every nested node below makes the same choice with the same factory.
                    if (composer.O) composer.l(factory) else composer.i0()

                    h0.d_2.Z(composer, column, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    // A.a_2.t runs only when O is true or K() no longer equals the restartKey read
                    // before the node was started.
                    if (composer.O || composer.K() != restartKey) {
                        A.a_2.t(restartKey, composer, restartKey, S0.i_2.i)
                    }
                    h0.d_2.Z(composer, composedModifier, S0.i_2.c)

                    // A null or empty type list shows the unsuitable-vehicle-type message instead,
                    // so TypeSelector never receives an empty list.
                    val types = typesState.value as List<*>?
                    if (types == null || types.isEmpty()) {
                        // Each V(key) here is matched by exactly one p(false) on every path
                        // through its branch. A new path must keep that pairing or the calls no
                        // longer balance.
                        composer.V(-1902274698)
                        val row = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                        val boxPolicy = R.p_2.e(t0.b_2.d, false)
                        val rk = composer.P
                        val rd = composer.m()
                        val rm = t0.a_2.c(composer, row)
                        composer.Z()
                        if (composer.O) composer.l(factory) else composer.i0()
                        h0.d_2.Z(composer, boxPolicy, S0.i_2.f)
                        h0.d_2.Z(composer, rd, S0.i_2.e)
                        if (composer.O || composer.K() != rk) A.a_2.t(rk, composer, rk, S0.i_2.i)
                        h0.d_2.Z(composer, rm, S0.i_2.c)
                        StyledText.text(
                            androidx.compose.foundation.layout.a_2.h(
                                androidx.compose.foundation.layout.b_2.a.a(modifier, t0.b_2.e), 0f,
                                (composer.k(ThemeDimensLocal.local) as ThemeDimens).contentPadding.value, 1
                            ),
                            Translations.translate("additionalServices_unsuitableVehicleType_text", context, composer, 2),
                            null, 0f, null, null, false, 0, false, 0, null, composer, 0, 2044
                        )
                        // The p(true) closes the box node opened for the message, and the p(false)
                        // closes the V group of this branch.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.V(-1902875044)
                        // With types present but a null ticket or a null pricesPerVehicle, this
                        // branch shows nothing and only closes its group.
                        if (ticket?.pricesPerVehicle != null) {
                            val color = (composer.k(ThemeColorsLocal.local) as ThemeColors).selectionColor().a
                            val mod = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                            val typeList = typesState.value as List<*>?
                            val wrapped = w_2(color)
                            composer.V(1590088813)
                            // The forwarding wrapper is rebuilt only when composer.f reports
                            // onTypeSelected as changed or the slot is still unset. Otherwise the
                            // earlier K() result is reused, so TypeSelector keeps the same setter
                            // object across passes.
                            val changed = composer.f(onTypeSelected)
                            var remembered = composer.K()
                            if (changed || remembered == unset) {
                                // ForwardingCallback is built with 0 and the caller's
                                // onTypeSelected, and TypeSelector gets this wrapper instead of
                                // the raw callback.
                                remembered = ForwardingCallback(0, onTypeSelected as Function1<Any?, Any?>)
                                composer.f0(remembered)
                            }
                            val setter = remembered as Function1<*, *>
                            composer.p(false)
                            TypeSelector.typeSelector(mod, wrapped, null, null, false, false, typeList, selectedValue, tint, spacing, setter, composer, 805306374, 0, 60)
                        }
                        composer.p(false)
                    }

                    composer.V(-61345887)
                    ticket?.timeConfiguration
                    composer.p(false)

                    composer.V(-61316347)
                    // The description section appears only for a ticket with at least one
                    // description item. A null ticket, null list or empty list closes the group
                    // without output.
                    if (ticket == null || ticket.descriptionItems.isNullOrEmpty()) {
                        composer.p(false)
                    } else {
                        // The section body is a TicketDescriptionLambda built from the ticket, 1
                        // and the possibly null coordinates, passed through p0.b_2.c under a fixed
                        // key.
                        val content = p0.b_2.c(608504226, TicketDescriptionLambda(ticket, 1, coordinates), composer)
                        SectionLayout.section(null, AdditionalServicesContent.descriptionHeader, content, composer, 432, 1)
                        composer.p(false)
                    }

                    composer.V(-61269202)
                    val description = ticket?.description
                    // A blank description, for example one made only of spaces, is treated like a
                    // missing one and produces no text.
                    if (description != null && !description.isBlank()) {
                        val text = if (ticket == null || ticket.description == null) "" else ticket.description!!
                        DescriptionText.f(null, text, false, null, null, composer, 0, 61)
                        composer.p(false)
                    } else composer.p(false)

                    // Closes the outer column node opened at the start of the kind-0 branch.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p2 as h0.o_2
                val mask = (p3 as Number).toInt()
                // This and the later branches use a simpler test: with the 0x11 bits equal to 16
                // (mask 16 or 48, say) the branch may be skipped when composer.B() is true. Masks
                // 0 or 17 always render.
                if ((mask and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val columnArrangement = R.j_2.g(ProfileEditDimens.spacing)
                    val context = second as Context
                    // Kind 1 casts every slot with non-null as, so the state, context, view model,
                    // email, phone holder, navigation handle and activity must all be present.
                    val editState = first as ProfileEditState
                    val vm = third as ProfileEditViewModel
                    val email = fifth as String
                    // phone is a shared Ref holder. The phone field shows its current element, and
                    // the same holder is handed to the click action, so both see one value.
                    val phone = seventh as kotlin.jvm.internal.Ref.ObjectRef<*>
                    val nav = fourth as D2.B_2
                    val activity = sixth as MainActivity

                    val column = R.u_2.a(columnArrangement, t0.b_2.I, composer, 6)
                    val rk = composer.P
                    val localMap = composer.m()
                    val composedModifier = t0.a_2.c(composer, fill)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) composer.l(factory) else composer.i0()
                    h0.d_2.Z(composer, column, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    if (composer.O || composer.K() != rk) A.a_2.t(rk, composer, rk, S0.i_2.i)
                    h0.d_2.Z(composer, composedModifier, S0.i_2.c)

                    // The title comes first, then four fields in fixed order: first name, last
                    // name, phone, email.
                    StyledText.text(null, Translations.translate("editAccount_text_title", context, composer, 2), null, 0f, null, null, false, 0, false, 0, null, composer, 0, 2045)

                    val account = editState.accountInfo
                    // Without accountInfo both name fields get null values and phoneAvailable
                    // stays true, while the email field depends only on the passed string.
                    val firstName = account?.firstName
                    val namePlaceholder = Translations.translate("editAccount_input_namePlaceholder", context, composer, 2)
                    composer.V(1135036579)
                    // Each name handler is rebuilt only when composer.h reports vm as changed or
                    // the slot is unset. The first-name handler is built with 0 and the last-name
                    // handler with 1, both on the same view model.
                    var nameChanged = composer.h(vm)
                    var nameHandler = composer.K()
                    if (nameChanged || nameHandler == unset) {
                        nameHandler = ProfileInputHandler(vm, 0)
                        composer.f0(nameHandler)
                    }
                    val onNameChange = nameHandler as Function1<*, *>
                    composer.p(false)
                    TextFieldCore.textField(null, firstName, null, namePlaceholder, null, null, 0f, null, 0L, false, 0, false,
                        false, false, 0, 0f, 0f, false, null, null, 0, null, null, false, onNameChange, null, null, null, null,
                        null, composer, 0, 0, 0, 0, 1056964597)

                    val last = account?.lastName
                    val lastPlaceholder = Translations.translate("editAccount_input_lastNamePlaceholder", context, composer, 2)
                    composer.V(1135045858)
                    // The nameChanged and nameHandler variables are reused. After the new V group
                    // they track the last-name slot read fresh from K().
                    nameChanged = composer.h(vm)
                    nameHandler = composer.K()
                    if (nameChanged || nameHandler == unset) {
                        nameHandler = ProfileInputHandler(vm, 1)
                        composer.f0(nameHandler)
                    }
                    val onLastNameChange = nameHandler as Function1<*, *>
                    composer.p(false)
                    TextFieldCore.textField(null, last, null, lastPlaceholder, null, null, 0f, null, 0L, false, 0, false,
                        false, false, 0, 0f, 0f, false, null, null, 0, null, null, false, onLastNameChange, null, null, null, null,
                        null, composer, 0, 0, 0, 0, 1056964597)

                    val phoneValue = phone.element as String?
                    val phonePlaceholder = Translations.translate("editAccount_input_phonePlaceholder", context, composer, 2)
                    // phoneAvailable is false only when accountInfo exists and isPhoneDisabled is
                    // exactly true. A null account or a null flag leaves it true.
                    val phoneAvailable = account?.isPhoneDisabled != true
                    // The phone field always gets UN_APPLIED, unlike the email field, whose state
                    // depends on its text.
                    val emptyIndicator = ValidationState.UN_APPLIED
                    // Unlike the other handlers, the click action is built anew on every pass
                    // without the K()/f0 check. It gets the phone holder, activity, view model,
                    // navigation handle, current state and 2.
                    val onPhoneClick = PhoneClickAction(phone, activity, vm, nav, editState, 2)
                    TextFieldCore.textField(null, phoneValue, null, phonePlaceholder, null, null, 0f, emptyIndicator, 0L, false,
                        0, false, false, false, 0, 0f, 0f, false, null, null, 0, phoneAvailable, null, false,
                        null, null, null, null, onPhoneClick, null, composer, 12582912, 384, 0, 0, 1876946805)

                    val emailBlank = email.isBlank()
                    // Blank email text, such as an empty or all-space string, gives UN_APPLIED
                    // with emailBlank true. Any other text gives APPLIED with emailBlank false.
                    val emailStatus = if (emailBlank) ValidationState.UN_APPLIED else ValidationState.APPLIED
                    val emailPlaceholder = Translations.translate("editAccount_input_emailPlaceholder", context, composer, 2)
                    composer.V(1135104215)
                    // The email action from D2.l(nav, 22) is rebuilt only when composer.h reports
                    // nav as changed or the slot is unset.
                    val emailChanged = composer.h(nav)
                    var emailHandler = composer.K()
                    if (emailChanged || emailHandler == unset) {
                        emailHandler = D2.l(nav, 22)
                        composer.f0(emailHandler)
                    }
                    val onEmailAction = emailHandler as Function0<*>
                    composer.p(false)
                    TextFieldCore.textField(null, email, null, emailPlaceholder, null, null, 0f, emailStatus, 0L, false,
                        0, false, false, false, 0, 0f, 0f, false, null, null, 0, emailBlank, null, false,
                        null, null, null, null, onEmailAction, null, composer, 0, 384, 0, 0, 1876946805)

                    // Closes the form's column node.
                    composer.p(true)
                }
            }
            2 -> {
                val composer = p2 as h0.o_2
                val mask = (p3 as Number).toInt()
                // centerVertically is shared by the icon row, the extra row and the bottom row.
                val centerVertically = t0.b_2.F
                if ((mask and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fill = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                    // Kind 2 nests an inner weighted column (icon row, description, extra row) and
                    // then the optional bottom row inside one outer column built from
                    // R.j_2.g(15f).
                    val arrangement = R.j_2.g(15f)
                    val bottomContent = first as V8.l<Any?, Any?, Any?, Any?>?
                    val gap = second as n1.e_2?
                    val rowModifier = third as t0.p_2
                    val iconResId = fourth as Int?
                    val description = fifth as String?
                    val extraContent = sixth as V8.l<Any?, Any?, Any?, Any?>?
                    val tint = seventh as w_2?

                    val column = R.u_2.a(arrangement, t0.b_2.I, composer, 6)
                    val rk = composer.P
                    val localMap = composer.m()
                    val composedModifier = t0.a_2.c(composer, fill)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) composer.l(factory) else composer.i0()
                    h0.d_2.Z(composer, column, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    if (composer.O || composer.K() != rk) A.a_2.t(rk, composer, rk, S0.i_2.i)
                    h0.d_2.Z(composer, composedModifier, S0.i_2.c)

                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill false sizes the inner column from a share of the leftover
                    // space without forcing it to fill that share.
                    val weightedColumnMod = LayoutWeightElement(1f, false)
                    val innerColumn = R.u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val rk2 = composer.P
                    val localMap2 = composer.m()
                    val innerModifier = t0.a_2.c(composer, weightedColumnMod)
                    composer.Z()
                    if (composer.O) composer.l(factory) else composer.i0()
                    h0.d_2.Z(composer, innerColumn, S0.i_2.f)
                    h0.d_2.Z(composer, localMap2, S0.i_2.e)
                    if (composer.O || composer.K() != rk2) A.a_2.t(rk2, composer, rk2, S0.i_2.i)
                    h0.d_2.Z(composer, innerModifier, S0.i_2.c)

                    composer.V(1135104170)
                    // The icon row exists only for a non-null iconResId. The row and its p(true)
                    // are skipped together, and the enclosing V group is closed by the p(false)
                    // after the if.
                    if (iconResId != null) {
                        val iconRow = R.U_2.a(R.j_2.c, centerVertically, composer, 6)
                        val irk = composer.P
                        val ilocalMap = composer.m()
                        val iconLayoutModifier = t0.a_2.c(composer, rowModifier)
                        composer.Z()
                        if (composer.O) composer.l(factory) else composer.i0()
                        h0.d_2.Z(composer, iconRow, S0.i_2.f)
                        h0.d_2.Z(composer, ilocalMap, S0.i_2.e)
                        if (composer.O || composer.K() != irk) A.a_2.t(irk, composer, irk, S0.i_2.i)
                        h0.d_2.Z(composer, iconLayoutModifier, S0.i_2.c)

                        val painter = A1_2.R(iconResId, composer, 0)
                        composer.V(-1197092618)
                        // A null tint falls back to the theme's iconColor, and a given tint
                        // overrides it.
                        val iconColor = if (tint == null) {
                            ((composer.k(ThemeColorsLocal.local) as ThemeColors).iconColor.value as w_2).a
                        } else {
                            tint.a
                        }
                        composer.p(false)
                        // The filter depends on the SDK level. API 29 and up uses A0.p_2.a.a, and
                        // older releases build a PorterDuffColorFilter from the same color and the
                        // same value 5. "Type icon" is the content description.
                        K5.b_2.h(
                            painter, "Type icon", null, null, null, 0f,
                            A0.o_2(
                                iconColor, 5,
                                if (Build.VERSION.SDK_INT >= 29) A0.p_2.a.a(iconColor, 5)
                                else PorterDuffColorFilter(M_2.u(iconColor), M_2.x(5))
                            ),
                            composer, 48, 60
                        )
                        composer.p(true)
                    }
                    composer.p(false)

                    composer.V(1135123021)
                    // A null or empty description adds nothing. Unlike kind 0, only the length is
                    // checked, so a string of spaces is still shown.
                    if (description == null || description.length == 0) {
                        composer.p(false)
                    } else {
                        DescriptionText.f(rowModifier, description, true, null, null, composer, 390, 56)
                        composer.p(false)
                    }

                    composer.V(1135131070)
                    val rowScope = layout.RowScopeImpl.INSTANCE
                    // The extra content runs inside its own row built with rowModifier and is
                    // invoked with rowScope, the composer and 6.
                    if (extraContent != null) {
                        val extraRow = R.U_2.a(R.j_2.c, centerVertically, composer, 6)
                        val erk = composer.P
                        val elocalMap = composer.m()
                        val extraModifier = t0.a_2.c(composer, rowModifier)
                        composer.Z()
                        if (composer.O) composer.l(factory) else composer.i0()
                        h0.d_2.Z(composer, extraRow, S0.i_2.f)
                        h0.d_2.Z(composer, elocalMap, S0.i_2.e)
                        if (composer.O || composer.K() != erk) A.a_2.t(erk, composer, erk, S0.i_2.i)
                        h0.d_2.Z(composer, extraModifier, S0.i_2.c)
                        extraContent.invoke(rowScope, composer, 6)
                        composer.p(true)
                    }
                    composer.p(false)
                    // Closes the inner weighted column. The bottom row below is its sibling inside
                    // the outer column.
                    composer.p(true)

                    composer.V(1277217414)
                    if (bottomContent != null) {
                        composer.V(1277219045)
                        // gap is read only when bottomContent is present. A non-null gap adds one
                        // element built from gap.d before the bottom row, and a null gap adds
                        // nothing.
                        if (gap != null) {
                            val gapValue = gap.d
                            K5.b_2.f(null, false, n1.e_2(gapValue), false, false, composer, 0, 27)
                        }
                        composer.p(false)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        // rowModifier, already used for the icon row, description and extra row,
                        // is passed to j here together with a weight-1 element to form the bottom
                        // row's modifier.
                        val weight = rowModifier.j(LayoutWeightElement(1f, false))
                        val innerRow = R.U_2.a(R.j_2.c, centerVertically, composer, 6)
                        val irk2 = composer.P
                        val ilocalMap2 = composer.m()
                        val weightModifier = t0.a_2.c(composer, weight)
                        composer.Z()
                        if (composer.O) composer.l(factory) else composer.i0()
                        h0.d_2.Z(composer, innerRow, S0.i_2.f)
                        h0.d_2.Z(composer, ilocalMap2, S0.i_2.e)
                        if (composer.O || composer.K() != irk2) A.a_2.t(irk2, composer, irk2, S0.i_2.i)
                        h0.d_2.Z(composer, weightModifier, S0.i_2.c)
                        bottomContent.invoke(rowScope, composer, 6)
                        composer.p(true)
                    }
                    composer.p(false)
                    // Closes the outer column of kind 2.
                    composer.p(true)
                }
            }
            3 -> {
                val composer = p2 as h0.o_2
                val mask = (p3 as Number).toInt()
                // sheetState must be non-null. Its h() value is read once for each of the two
                // blocks below.
                val sheetState = first as h0.Y_2
                if ((mask and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // Each block gets a boolean comparing sheetState.h() with 0 or 1, so any other
                    // value gives false to both. The non-null casts of the view model, map handle,
                    // map state and services state run on every pass, whatever h() returns.
                    A1_2.b(
                        sheetState.h() == 0, null, null,
                        p0.b_2.c(
                            2072619969,
                            MapContentLambda(second as MapViewModel, third as r0.q_2<Any?>, fifth as MapState, seventh as MapServiceState, fourth as Int?, 12),
                            composer
                        ),
                        composer, 3072, 6
                    )
                    // The second block is built on every pass too, from the view model, services
                    // state, sheet handle and 22.
                    A1_2.b(
                        sheetState.h() == 1, null, null,
                        p0.b_2.c(-251382344, ScreenLambda(second as MapViewModel, seventh as MapServiceState, sixth as r0.q_2<Any?>, 22), composer),
                        composer, 3072, 6
                    )
                }
            }
            else -> {
                val composer = p2 as h0.o_2
                val mask = (p3 as Number).toInt()
                // servicesState and selectedService must be non-null. viewModel may be null, in
                // which case the label state is still remembered but no sheet is shown.
                val servicesState = first as MapServiceState
                val selectedService = third as h0.G0_2<*>
                if ((mask and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val services = servicesState.services
                    val selected = selectedService.value as MinimalService?
                    composer.V(1762679622)
                    // The label state is rebuilt when composer.f reports the service list or the
                    // selected service as changed, or when the slot is unset. Otherwise the stored
                    // one is reused.
                    val changedServices = composer.f(services)
                    val changedSelected = composer.f(selected)
                    var handler = composer.K()
                    if (changedServices || changedSelected || handler == unset) {
                        handler = h0.d_2.G(ServiceLabelLambda(servicesState, 22, selectedService))
                        composer.f0(handler)
                    }

                    val serviceLabel = handler as h0.G0_2<*>
                    composer.p(false)

                    val viewModel = second as MapViewModel?
                    if (viewModel != null) {
                        val tint = seventh as w_2?
                        val text = fifth as String?
                        val firstFlagState = fourth as h0.G0_2<*>
                        val secondFlagState = sixth as h0.G0_2<*>
                        val currentService = selectedService.value as MinimalService?
                        val firstFlag = firstFlagState.value as Boolean
                        val secondFlag = secondFlagState.value as Boolean
                        val label = serviceLabel.value as String?

                        composer.V(1389099382)
                        val changedHandler = composer.h(viewModel)
                        var handlerRef = composer.K()
                        if (changedHandler || handlerRef == unset) {
                            // The handler is a DelegatingFunction1 bound to MapViewModel.onEvent.
                            // It is stored through f0 and rebuilt only when composer.h reports
                            // viewModel as changed.
                            val reference = DelegatingFunction1(1, viewModel, MapViewModel::class.java, "onEvent", "onEvent(Llt/torvabex/presentation/core/map/data/MapEvent;)V", 0, 25)
                            composer.f0(reference)
                            handlerRef = reference
                        }
                        val eventHandler = handlerRef as c9.g_2
                        composer.p(false)

                        // The sheet receives the selected service, the tint and text from the
                        // constructor, both flags, the remembered label and the bound event
                        // handler.
                        ServiceSheetContent.serviceSheet(null, currentService, tint, firstFlag, secondFlag, label, text, false, eventHandler as Function1<*, *>, null, composer, 0, 641)
                    }
                }
            }
        }
        // Every kind returns Unit; all output goes through the composer.
        return Unit
    }

    // Kind 1 slots: first state, second context, third view model, fourth navigation handle, fifth
    // email, sixth activity, seventh phone holder.
    constructor(
        context: Context,
        state: ProfileEditState,
        viewModel: ProfileEditViewModel,
        phone: kotlin.jvm.internal.Ref.ObjectRef<*>,
        email: String,
        navController: D2.B_2,
        activity: MainActivity
    ) {
        kind = 1
        second = context
        first = state
        third = viewModel
        seventh = phone
        fifth = email
        fourth = navController
        sixth = activity
    }

    // Kind 3 slots: first sheet state, second view model, third map handle, fourth selected index,
    // fifth map state, sixth sheet handle, seventh services state. Every nullable parameter except
    // selectedIndex must be non-null by the time invoke runs.
    constructor(
        sheetState: h0.Y_2,
        viewModel: MapViewModel?,
        mapHandle: r0.q_2<Any?>?,
        mapState: MapState?,
        servicesState: MapServiceState?,
        selectedIndex: Int?,
        sheetHandle: r0.q_2<Any?>?
    ) {
        kind = 3
        first = sheetState
        second = viewModel
        third = mapHandle
        fifth = mapState
        seventh = servicesState
        fourth = selectedIndex
        sixth = sheetHandle
    }

    // Kind 0 slots: first ticket, second context, third types state, fourth type callback, fifth
    // selected value, sixth coordinates, seventh tint.
    constructor(
        ticket: Ticket?,
        label: String?,
        context: Context,
        typesState: h0.G0_2<*>,
        selectedValue: String?,
        tint: w_2?,
        onTypeSelected: Function1<*, *>,
        coordinates: Coordinates?
    ) {
        kind = 0
        first = ticket
        second = context
        third = typesState
        fifth = selectedValue
        seventh = tint
        fourth = onTypeSelected
        sixth = coordinates
    }

    // Kind 4 slots: first services state, second view model, third selected service state, fourth
    // and sixth the two flag states, fifth text, seventh tint.
    constructor(
        servicesState: MapServiceState,
        viewModel: MapViewModel?,
        selectedService: h0.G0_2<*>,
        tint: w_2?,
        text: String?,
        firstFlagState: h0.G0_2<*>,
        secondFlagState: h0.G0_2<*>
    ) {
        kind = 4
        first = servicesState
        second = viewModel
        third = selectedService
        seventh = tint
        fifth = text
        fourth = firstFlagState
        sixth = secondFlagState
    }
}
