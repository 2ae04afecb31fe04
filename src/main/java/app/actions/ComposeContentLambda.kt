/*
 * Renders one of several pieces of Compose UI, chosen by id, from two untyped values held in first
 * and second. invoke switches on id, casts first and second to the types that branch expects, and
 * emits UI through the composer passed as p2. Many branches read p3 as an integer change mask.
 * When the mask matches and composer.B() returns true, they call composer.O() instead of drawing.
 * Click and change callbacks are built anew only when their inputs report a change or the value
 * from composer.K() is the h0.k.a marker. Ids 16 and 17 delegate to optionalContent and
 * assetContent, and any id outside 0 to 17 runs the suggestions crossfade. An id paired with first
 * or second of the wrong type throws at the cast, at the moment the UI is drawn.
 */
package app.actions

import android.content.Context
import android.text.Html
import androidx.compose.ui.Modifier as FillElement
import alerts.AlertData
import app.auth.bankpayment.BankPaymentMethodsViewModel as BankPaymentMethodsActions
import app.auth.bankpayment.BankSelectionHandler as BankSelectLambda
import callbacks.ClickLambda
import components.ComponentCallback
import components.ComponentLambda
import components.IndexedCallback
import config.AppDefaults
import app.country.AuthSelectCountryViewModel as SelectCountryActions
import account.AccountViewModel as CreditCardPaymentMethodsActions
import noops.EmptyAction as DialogLambda
import dimens.DimensionLocals
import dimens.Dimensions
import divider.Dividers
import handlers.HandlerLambda
import links.LinkText as HtmlText
import icons.IconContentLambda
import links.LinkClickLambda
import localization.ContentLambda
import app.nav.util.AppUtils as Localization
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.model.Ticket
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import mapscreen.MapClickLambda
import lt.torvabex.presentation.core.map.MapViewModel
import app.favourite.BottomSheetFavouriteContentModel as MarkerDetails
import app.feedback.InfoClickLambda as NotificationInfoLambda
import app.feedback.NotificationSettingsViewModel as NotificationSettingsActions
import app.feedback.ConsentEventLambda as NotificationToggleLambda
import pin.PinLambda
import settings.AlertNotifications
import app.country.AuthSelectCountryViewModel as SettingsActions
import theme.AppColors
import theme.ColorLocals
import toolbar.ToolbarDimens
import topbar.TopBarState
import typography.Typography
import typography.TypographyLocals
import t0.*
import A0.*
import b1.*
import h0.*
import o6.a

/**
 * Several composable content lambdas merged into one class; [id] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val id: Int,
    @JvmField val second: Any?,
) : V8.l<Any?, Any?, Any?, Any?> {

    /**
     * Fixes id to 9, so invoke later casts first to Context and second to String and passes them
     * to Localization.translate as context and key. For example, ComposeContentLambda(ctx,
     * someKey) renders the translation of someKey.
     */
    constructor(context: Context, key: String) : this(context, 9, key)

    /**
     * Body for id 16. When first is null it draws nothing and returns Unit. Otherwise it wraps
     * first, a three-argument content lambda, in a full-width box whose modifier carries the
     * callback from second. It then invokes first with the box scope, the composer and 6. p1 and
     * p3 are not read.
     */
    private fun optionalContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as h0.o_2
        // first is cast to a nullable lambda so the null check below decides whether anything is
        // emitted at all. second is cast only inside that check, so an empty body never touches
        // it.
        val content = first as V8.l<Any?, Any?, Any?, Any?>?
        if (content != null) {
            val onPositioned = second as (Any?) -> Unit
            val modifier = androidx.compose.foundation.layout.d_2.b(t0.m_2.d, 1.0f)
            // The composer.V call here and the composer.p(false) call below bracket the callback
            // lookup, and every branch of this class uses the same pairing around each lookup.
            composer.V(-134194935)
            val changed = composer.f(onPositioned)
            var callback = composer.K()
            // A new ComponentLambda is built only when composer.f reports onPositioned changed or
            // composer.K() returned the h0.k.a marker. In every other case the value from
            // composer.K() is used unchanged.
            if (changed || callback === h0.k.a) {
                callback = ComponentLambda(23, onPositioned)
                composer.f0(callback)
            }
            val positionCallback = callback as (Any?) -> Unit
            composer.p(false)
            // The callback is attached to the full-width modifier before the box is built, and
            // that combined modifier is the one materialized for the box node below.
            val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, positionCallback)
            // Box layout node
            val measurePolicy = R.p_2.e(t0.b_2.d, false)
            // compositeKey and localMap are read before composer.Z() and are then fed into the
            // node in a fixed order by the steps that follow.
            val compositeKey = composer.P
            val localMap = composer.m()
            val materialized = t0.a_2.c(composer, positionedModifier)
            val factory = S0.i_2.b
            composer.Z()
            // composer.O chooses between building a new node from factory and the composer.i0()
            // path. Every layout block in this class makes the same split.
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            // Measure policy, local map, key hash and materialized modifier are applied in that
            // order through the S0.i_2 setters. Each layout block in this class repeats this
            // order.
            h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
            h0.d_2.Z(composer, localMap, S0.i_2.e)
            val setCompositeKeyHash = S0.i_2.i
            // The key hash is written only when composer.O is true or composer.K() differs from
            // compositeKey. An unchanged key skips A.a_2.t.
            if (composer.O || composer.K() != compositeKey) {
                A.a_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash)
            }
            h0.d_2.Z(composer, materialized, S0.i_2.c)
            // Content runs before composer.p(true) closes the box node, so whatever it emits is
            // placed inside this box.
            content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Body for id 17. It draws a horizontal divider in the theme divider color, then passes the
     * fields of the MarkerDetails in first to b2.i, together with two click actions bound to the
     * MapViewModel in second.
     */
    private fun assetContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as h0.o_2
        // The divider is emitted before first is cast. A wrong type in first therefore fails only
        // after the divider has been drawn.
        Dividers.horizontal(null, 0.0f, (composer.k(ColorLocals.localColors) as AppColors).dividerColor(), composer, 0, 7)
        val details = first as MarkerDetails
        val type = details.serviceType
        val title = details.title
        val subtitle = details.location
        val description = details.price
        val label = details.color
        val iconRes = details.icon
        composer.V(1684136483)
        val viewModel = second as MapViewModel
        // Kotlin's infix or evaluates both sides, so composer.h(viewModel) and composer.f(details)
        // both run every time. The primary action is rebuilt when either returns true.
        val changed = composer.h(viewModel) or composer.f(details)
        var onClick = composer.K()
        val empty = h0.k.a
        if (changed || onClick === empty) {
            // The primary action uses the three-argument MapClickLambda constructor with the view
            // model first. The secondary action below uses the two-argument form with the details
            // first.
            onClick = MapClickLambda(viewModel, details, 1)
            composer.f0(onClick)
        }
        val clickAction = onClick as () -> Unit
        composer.p(false)
        composer.V(1684143553)
        // The secondary action follows the same rebuild rule, but its checks run with details
        // first and viewModel second.
        val changedSecondary = composer.f(details) or composer.h(viewModel)
        var onSecondaryClick = composer.K()
        if (changedSecondary || onSecondaryClick === empty) {
            onSecondaryClick = MapClickLambda(details, viewModel)
            composer.f0(onSecondaryClick)
        }
        val secondaryAction = onSecondaryClick as () -> Unit
        composer.p(false)
        // The arguments are positional, and title, subtitle and description are read into adjacent
        // locals. Reordering them here would swap what each slot receives without any compile
        // error if their types match.
        com.google.android.gms.internal.measurement.b2.i(
            null, type, title, subtitle, description, iconRes, label, clickAction, secondaryAction, composer, 0
        )
        return Unit
    }

    /**
     * Dispatches on id. Each branch casts p2 to the composer and interprets first and second in
     * its own way. boxScope, modifierCompanion and empty are read once here and shared by several
     * branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = t0.m_2.d
        val empty = h0.k.a
        when (id) {
            // Id 0 draws the application fee row. first must be a Context and second a nullable
            // TransactionPrices. The fee text stays null when either prices or its applicationFee
            // is null.
            0 -> {
                val composer = p2 as h0.o_2
                val topPadding = ChargingDimens.topPadding
                val modifier = androidx.compose.foundation.layout.a_2.j(t0.m_2.d, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val label = Localization.translate("chargingService_active_text_appFee", first as Context, composer, 2)
                val prices = second as TransactionPrices?
                val applicationFee = prices?.applicationFee
                val fee: String?
                if (prices != null && applicationFee != null) {
                    var currencyCode = prices.currencyCode
                    // The fee is divided by 100 before formatting. For example, 250 gives 2.5 and
                    // 99 gives 0.99.
                    val amount = applicationFee.toDouble() / 100
                    val format = h1.r_2.k(2, "getCurrencyInstance(...)")
                    // A null currency code from the prices is replaced with the value from
                    // o6.u0_2.x().a() before formatting.
                    if (currencyCode == null) {
                        AppDefaults.provider
                        currencyCode = o6.u0_2.x().a()
                    }
                    fee = h1.r_2.g(currencyCode, format, amount, "format(...)")
                } else {
                    fee = null
                }
                // Most arguments are fixed literals. Only the modifier, label, fee and accent
                // color read from the theme vary between calls, and fee may still be null here.
                i3.D_2.q(
                    modifier, label, fee, false, false, null, null, false, true, false, null, null, true, false, false,
                    (composer.k(ColorLocals.localColors) as AppColors).accentColor(), false, 0L, composer, 100663302,
                    384, 225016
                )
            }
            // Id 1 draws the ticket description. (changed and 0x11) == 16 holds only when bit 0x10
            // is set and bit 0x1 is clear. For example, 16 gives 16 and passes, while 17 gives 17
            // and 0 gives 0, so both fail. Only the passing case, together with composer.B()
            // returning true, calls composer.O() instead of drawing.
            1 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        modifierCompanion,
                        (composer.k(DimensionLocals.localDimensions) as Dimensions).horizontalPadding.value,
                        22f
                    )
                    // A null ticket passes null description items. second is passed as nullable
                    // Coordinates with no check.
                    val ticket = first as Ticket?
                    Z5.b_2.h(
                        modifier, ticket?.descriptionItems, null, null, null, second as Coordinates?, null, null,
                        composer, 0, 220
                    )
                }
            }
            // Id 2 draws an empty-state message in a full-width box. first is the Context and
            // second is cast to h0.G0_2. A value of true selects the no-services-found key, and
            // false selects the empty-list key.
            2 -> {
                val composer = p2 as h0.o_2
                val modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                val context = first as Context
                val searching = second as h0.G0_2<*>
                // Box layout node
                val measurePolicy = R.p_2.e(t0.b_2.d, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = t0.a_2.c(composer, modifier)
                val factory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
                h0.d_2.Z(composer, localMap, S0.i_2.e)
                val setCompositeKeyHash = S0.i_2.i
                if (composer.O || composer.K() != compositeKey) {
                    A.a_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash)
                }
                h0.d_2.Z(composer, materialized, S0.i_2.c)
                // value is cast straight to Boolean, so it must be true or false when this runs. A
                // null value throws at the cast.
                val key = if (searching.value as Boolean) "additionalServices_text_noServicesFound"
                else "additionalServices_emptyList_text"
                // The text modifier comes from boxScope.a with t0.b_2.e plus the theme vertical
                // padding. It is built inside the box node opened above.
                J4.g_2.h(
                    androidx.compose.foundation.layout.a_2.h(
                        boxScope.a(modifierCompanion, t0.b_2.e), 0.0f,
                        (composer.k(DimensionLocals.localDimensions) as Dimensions).verticalPadding().value, 1
                    ),
                    Localization.translate(key, context, composer, 2), null, 0.0f, null, null,
                    false, 0, false, 0, m1.g_2(3), composer, 0, 1020
                )
                // Closes the box node opened by composer.Z(), with the text above as its only
                // content.
                composer.p(true)
            }
            // Id 3 draws a full-width element with horizontal padding. first is the value callback
            // and second the items. ComponentCallback(items, 0, onValueChange) is rebuilt only
            // when composer.f(onValueChange) is true or the marker is returned. A new items object
            // alone keeps the earlier callback and the items it captured.
            3 -> {
                val composer = p2 as h0.o_2
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f),
                    (composer.k(DimensionLocals.localDimensions) as Dimensions).horizontalPadding.value, 0.0f, 2
                )
                composer.V(1572071147)
                val onValueChange = first as (Any?) -> Unit
                val changed = composer.f(onValueChange)
                val items = second as r0.q_2<Any?>
                var callback = composer.K()
                if (changed || callback === empty) {
                    callback = ComponentCallback(items, 0, onValueChange)
                    composer.f0(callback)
                }
                val valueCallback = callback as (Any?) -> Unit
                composer.p(false)
                com.google.android.gms.internal.measurement.A1_2.d(
                    modifier, null, null, null, null, null, false, valueCallback, composer, 0, 254
                )
            }
            // Id 4 draws the notification settings description. The translated text is formatted
            // and parsed as HTML. Link taps go to LinkClickLambda, bound to the D2.B_2 in second
            // and rebuilt only when composer.h(navigator) is true or the marker is returned.
            4 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val navigator = second as D2.B_2
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = Localization.translate("notificationSettings_text_description", first as Context, composer, 2)
                    // format() with no arguments still parses format specifiers. A lone percent
                    // sign in the translation must therefore be written as %%, or this call
                    // throws.
                    val formatted = text.format()
                    val spanned = Html.fromHtml(formatted, 63)
                    composer.V(234209950)
                    val changedNavigator = composer.h(navigator)
                    var onLinkClick = composer.K()
                    if (changedNavigator || onLinkClick === empty) {
                        onLinkClick = LinkClickLambda(navigator, 1)
                        composer.f0(onLinkClick)
                    }
                    val linkAction = onLinkClick as (Any?) -> Unit
                    composer.p(false)
                    HtmlText.clickableText(null, spanned, null, null, linkAction, composer, 0, 29)
                }
            }
            // Id 5 draws parking notification checkboxes. Each channel in first becomes a
            // CheckboxContentModel with its id and translated text. An info action is attached
            // only when the channel has an info key. One toggle callback bound to the actions in
            // second serves every item.
            5 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val channels = (first as NotificationSettingsState).parkingNotificationChannels
                val actions = second as NotificationSettingsActions
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.V(234241303)
                    // The mapping lambda runs composer calls. Each element makes one composer.V
                    // call and one composer.p(false) call, and the info branch adds its own
                    // matched pair inside them.
                    val items = channels.map { channel ->
                        val channelId = channel.id
                        // A null translation key is replaced with an empty string. This branch
                        // passes null as the context, unlike the others, which pass a Context.
                        val text = Localization.translate(channel.translationKey ?: "", null, composer, 2)
                        val infoTranslationKey = channel.infoTranslationKey
                        composer.V(234248377)
                        val info: CheckboxInfoModel?
                        if (infoTranslationKey == null) {
                            info = null
                        } else {
                            composer.V(-451002243)
                            val changedInfo = composer.h(actions) or composer.f(infoTranslationKey)
                            var onInfoClick = composer.K()
                            if (changedInfo || onInfoClick === empty) {
                                // NotificationInfoLambda captures both the actions and the info
                                // key. It is rebuilt when composer.h(actions) or
                                // composer.f(infoTranslationKey) reports a change.
                                onInfoClick = NotificationInfoLambda(actions, infoTranslationKey, 1)
                                composer.f0(onInfoClick)
                            }
                            val infoAction = onInfoClick as () -> Unit
                            composer.p(false)
                            info = CheckboxInfoModel(onCLick = infoAction)
                        }
                        composer.p(false)
                        CheckboxContentModel(
                            channelId, text, null, null, null, null, null, null, null, info = info
                        )
                    }
                    composer.p(false)
                    composer.V(234269697)
                    val changedActions = composer.h(actions)
                    var onCheckedChange = composer.K()
                    if (changedActions || onCheckedChange === empty) {
                        onCheckedChange = NotificationToggleLambda(actions, 0)
                        composer.f0(onCheckedChange)
                    }
                    val checkedAction = onCheckedChange as (Any?) -> Unit
                    composer.p(false)
                    // selected == true treats null as unselected. For example, channels with
                    // selected true, null and false yield only the first id.
                    val selectedIds = channels.filter { it.selected == true }.map { it.id }
                    H4.a_2.d(null, items, checkedAction, 0.0f, selectedIds, composer, 0, 25)
                }
            }
            // Id 6 draws the bank list. p1 is the list of entries, first supplies the active bank
            // id, and second holds the selection actions. The background and selected colors are
            // rebuilt as A0.w_2 from the .a field of the theme surface and on-surface colors.
            6 -> {
                val list = p1 as List<*>
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                val colorsLocal = ColorLocals.localColors
                val surfaceColor = (composer.k(colorsLocal) as AppColors).surfaceColor()
                val backgroundColor = A0.w_2(surfaceColor.a)
                val selected = (first as AuthBankPaymentMethodsState).activeBankId
                val onSurfaceColor = (composer.k(colorsLocal) as AppColors).onSurfaceColor()
                val selectedColor = A0.w_2(onSurfaceColor.a)
                composer.V(-1627350987)
                val actions = second as BankPaymentMethodsActions
                val changedActions = composer.h(actions)
                var onSelect = composer.K()
                if (changedActions || onSelect === empty) {
                    onSelect = BankSelectLambda(actions, 1)
                    composer.f0(onSelect)
                }
                val selectAction = onSelect as (Any?) -> Unit
                composer.p(false)
                // The flags shift p3 left by 18, keep the bits in 0x380000, then add 6. For
                // example, p3 = 2 gives 0x80006 and p3 = 4 gives 0x100006. This branch has no
                // composer.O() path, so it draws on every call.
                j3.q_2.g(
                    modifier, backgroundColor, null, null, false, false, list, selected, selectedColor, 0.0f,
                    selectAction, composer, (0x380000 and (changed shl 18)) or 6, 0, 572
                )
            }
            // Id 7 draws the top bar. first is the outer modifier and second the TopBarState. A
            // non-null centeredTitle gives one row holding that title. Otherwise the title
            // crossfades and an optional subtitle follows it.
            7 -> {
                val policy = h0.O_2.x
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val centerVertically = t0.b_2.F
                val topStart = t0.b_2.d
                val modifier = first as t0.p_2
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    composer.V(587914220)
                    val fillModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                    val state = second as TopBarState
                    // Box layout node
                    val measurePolicy = R.p_2.e(topStart, false)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillModifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = S0.i_2.f
                    h0.d_2.Z(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = S0.i_2.e
                    h0.d_2.Z(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKey) {
                        A.a_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash)
                    }
                    val setModifier = S0.i_2.c
                    h0.d_2.Z(composer, materialized, setModifier)
                    val centeredTitle = state.centeredTitle
                    val textStyle = state.textStyle
                    val companion = t0.m_2.d
                    // Only centeredTitle decides the branch. Each side opens its own composer.V
                    // call and its own row node and closes both before the outer box is closed at
                    // the end of this branch.
                    if (centeredTitle != null) {
                        composer.V(-941608510)
                        val rowModifier = androidx.compose.foundation.layout.d_2.b(companion, 1.0f)
                        // Row layout node
                        val rowPolicy = R.U_2.a(R.j_2.c, centerVertically, composer, 6)
                        val rowKey = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterialized = t0.a_2.c(composer, rowModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocalMap, setLocalMap)
                        if (composer.O || composer.K() != rowKey) {
                            A.a_2.t(rowKey, composer, rowKey, setCompositeKeyHash)
                        }
                        h0.d_2.Z(composer, rowMaterialized, setModifier)
                        val titleModifier = androidx.compose.foundation.layout.a_2.j(
                            companion, 0.0f, ToolbarDimens.titleTopPadding, 0.0f, 0.0f, 13
                        )
                        val textColor = state.textColor
                        composer.V(-1628091924)
                        // A null textColor falls back to the theme title color, read through
                        // titleColor.value and cast to A0.w_2. Otherwise the .a field of the given
                        // color is used.
                        val color = if (textColor == null) {
                            ((composer.k(ColorLocals.localColors) as AppColors).titleColor.value as A0.w_2).a
                        } else {
                            textColor.a
                        }
                        composer.p(false)
                        val title = state.centeredTitle
                        composer.V(-1628085655)
                        // In this branch a null textStyle falls back to the theme title style. The
                        // other branch falls back to bodyStyle() instead.
                        val style = if (textStyle == null) {
                            (composer.k(TypographyLocals.localTypography) as Typography).titleStyle.value as b1.F_2
                        } else {
                            textStyle
                        }
                        composer.p(false)
                        e0.G1_2.b(
                            title, titleModifier, color, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, style, composer,
                            48, 3120, 55288
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.V(-940769588)
                        val columnModifier = androidx.compose.foundation.layout.d_2.b(companion, 1.0f)
                        // Row layout node
                        val rowPolicy = R.U_2.a(R.j_2.d, centerVertically, composer, 6)
                        val rowKey = composer.P
                        val rowLocalMap = composer.m()
                        val rowMaterialized = t0.a_2.c(composer, columnModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocalMap, setLocalMap)
                        if (composer.O || composer.K() != rowKey) {
                            A.a_2.t(rowKey, composer, rowKey, setCompositeKeyHash)
                        }
                        h0.d_2.Z(composer, rowMaterialized, setModifier)
                        composer.V(-1628070653)
                        val style = if (textStyle == null) {
                            (composer.k(TypographyLocals.localTypography) as Typography).bodyStyle()
                        } else {
                            textStyle
                        }
                        // The style holder is created with h0.d_2.R(style, policy) only when the
                        // lookup returns the marker. There is no dependency check, so this block
                        // does not replace the holder when textStyle or the theme later changes.
                        var styleState = h1.r_2.c(-1628067498, composer, false)
                        if (styleState === empty) {
                            styleState = h0.d_2.R(style, policy)
                            composer.f0(styleState)
                        }
                        val styleHolder = styleState as h0.U_2<Any?>
                        // The expanded flag starts as false under the same create-once rule. It is
                        // handed to ActionsContentLambda together with the style holder.
                        var expandedState = h1.r_2.c(-1628064692, composer, false)
                        if (expandedState === empty) {
                            expandedState = h0.d_2.R(false, policy)
                            composer.f0(expandedState)
                        }
                        val expandedHolder = expandedState as h0.U_2<Any?>
                        composer.p(false)
                        // The crossfade is keyed on state.title. Its content lambda receives the
                        // state and both holders, which this block does not recreate when the
                        // title changes.
                        F.a_2.e(
                            state.title, null, null, "Text crossfade",
                            p0.b_2.c(-777179803, ActionsContentLambda(state, expandedHolder, styleHolder, 9), composer),
                            composer, 27648, 6
                        )
                        composer.V(-1628022937)
                        // The subtitle is drawn only when non-null. It uses the same color
                        // fallback as the centered title and the body style fallback.
                        if (state.subtitle != null) {
                            val subtitleModifier = androidx.compose.foundation.layout.a_2.j(
                                companion, 0.0f, ToolbarDimens.titleTopPadding, 0.0f, 0.0f, 13
                            )
                            val textColor = state.textColor
                            composer.V(-1628015952)
                            val color = if (textColor == null) {
                                ((composer.k(ColorLocals.localColors) as AppColors).titleColor.value as A0.w_2).a
                            } else {
                                textColor.a
                            }
                            composer.p(false)
                            val subtitle = state.subtitle
                            composer.V(-1628009341)
                            val subtitleStyle = if (textStyle == null) {
                                (composer.k(TypographyLocals.localTypography) as Typography).bodyStyle()
                            } else {
                                textStyle
                            }
                            composer.p(false)
                            e0.G1_2.b(
                                subtitle, subtitleModifier, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                                subtitleStyle, composer, 48, 3120, 55288
                            )
                        }
                        androidx.car.app.serialization.f_2.u(composer, false, true, false)
                    }
                    // composer.p(true) then composer.p(false) closes the box node and then the
                    // pair opened with composer.V(587914220), in the reverse order of opening.
                    composer.p(true)
                    composer.p(false)
                }
            }
            // Id 8 draws the add-card button. first is the Context for the label and second the
            // actions. ActionsLambda(29, actions) is rebuilt only when composer.h(actions) is true
            // or the marker is returned.
            8 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val actions = second as CreditCardPaymentMethodsActions
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = Localization.translate("creditCardPaymentMethods_button_add", first as Context, composer, 2)
                    composer.V(-291676863)
                    val changedActions = composer.h(actions)
                    var onClick = composer.K()
                    if (changedActions || onClick === empty) {
                        onClick = ActionsLambda(29, actions)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.p(false)
                    // Id 12 makes the same K0.c_2.e call with the same literals and differs only
                    // in text and click action.
                    K0.c_2.e(null, false, false, null, null, text, false, null, null, clickAction, composer, 0, 479)
                }
            }
            // Id 9 draws translated text, with the key taken from second and the context from
            // first, as the secondary constructor arranges. The color passed is A0.w_2 wrapped
            // around A0.w_2.b.
            9 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = Localization.translate(second as String, first as Context, composer, 2)
                    val color = A0.w_2.b
                    F.a_2.f(null, text, false, A0.w_2(color), null, composer, 3072, 53)
                }
            }
            // Id 10 draws a label or icon in the color taken from p1. When bits 0x6 of p3 are both
            // clear, 4 or 2 is added depending on composer.e(color), so p3 = 0 becomes 4 or 2. The
            // skip then needs (changed and 0x13) == 18. For example, 18 passes and 20, which gives
            // 16, does not.
            10 -> {
                val color = (p1 as A0.w_2).a
                val composer = p2 as h0.o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.e(color)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else if ((first as Int?) == null) {
                    composer.V(-201796878)
                    val style = (composer.k(TypographyLocals.localTypography) as Typography).labelStyle.value as b1.F_2
                    // (changed shl 6) and 0x380 forwards the bits set above. For example, changed
                    // = 4 gives 256 and changed = 2 gives 128.
                    e0.G1_2.b(
                        second as String, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                        (changed shl 6) and 0x380, 0, 65530
                    )
                    composer.p(false)
                } else {
                    composer.V(-201595936)
                    val modifier = boxScope.a(modifierCompanion, t0.b_2.w)
                    F.a_2.e(
                        first as Int?, modifier, null, "Icon crossfade",
                        p0.b_2.c(1260797732, IconContentLambda(color), composer), composer, 27648, 4
                    )
                    composer.p(false)
                }
            }
            // Id 11 draws the forgot-PIN link. first is a Context and second the AuthPinActivity.
            // The link color comes from the theme, and PinLambda(activity, 1) is rebuilt only when
            // composer.h(activity) is true or the marker is returned.
            11 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val activity = second as AuthPinActivity
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = Localization.translate("pinEnter_button_forgot", first as Context, composer, 2)
                    val color = ((composer.k(ColorLocals.localColors) as AppColors).linkColor.value as A0.w_2).a
                    composer.V(-1458380757)
                    val changedActivity = composer.h(activity)
                    var onClick = composer.K()
                    if (changedActivity || onClick === empty) {
                        onClick = PinLambda(activity, 1)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.p(false)
                    K5.a_2.e(null, false, color, text, null, null, false, null, clickAction, composer, 0, 243)
                }
            }
            // Id 12 draws the continue button on the country screen. The click is ClickLambda(17,
            // actions) bound to second and is rebuilt under the same rule as the other buttons.
            12 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                val actions = second as SelectCountryActions
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = Localization.translate("selectCountry_button_continue", first as Context, composer, 2)
                    composer.V(-664093485)
                    val changedActions = composer.h(actions)
                    var onClick = composer.K()
                    if (changedActions || onClick === empty) {
                        onClick = ClickLambda(17, actions)
                        composer.f0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.p(false)
                    K0.c_2.e(null, false, false, null, null, text, false, null, null, clickAction, composer, 0, 479)
                }
            }
            // Id 13 draws the country list inside a full-size column. When the settings in first
            // are null, the list passed is null and the code is an empty string. Selection goes
            // through ComponentCallback(settings, 20, actions), rebuilt when composer.h reports
            // true for settings or for actions.
            13 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                    val settings = first as Settings?
                    val actions = second as SettingsActions
                    // Column layout node
                    val columnPolicy = R.u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillMaxSize)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setCompositeKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKey) {
                        A.a_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)
                    val modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val countries = if (settings != null) o.b1_2.g(settings) else null
                    val countryCode = settings?.countryCode ?: ""
                    composer.V(800614649)
                    val changedState = composer.h(settings) or composer.h(actions)
                    var onSelect = composer.K()
                    if (changedState || onSelect === empty) {
                        onSelect = ComponentCallback(settings, 20, actions)
                        composer.f0(onSelect)
                    }
                    val selectAction = onSelect as (Any?) -> Unit
                    composer.p(false)
                    // Unlike id 6, this call passes null for both color arguments and 6 as its
                    // first flag value. The list comes from o.b1_2.g(settings).
                    j3.q_2.g(
                        modifier, null, null, null, false, false, countries, countryCode, null, 0.0f, selectAction,
                        composer, 6, 0, 830
                    )
                    composer.p(true)
                }
            }
            // Id 14 draws the feedback rating. A column centered horizontally holds the translated
            // title, a K5.b_2.f element and a row of star buttons spaced 8 apart.
            14 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                    val centerHorizontally = t0.b_2.J
                    val context = first as Context
                    val rating = second as h0.Y_2
                    // Column layout node
                    val columnPolicy = R.u_2.a(R.j_2.b, centerHorizontally, composer, 48)
                    val compositeKey = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, modifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = S0.i_2.f
                    h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = S0.i_2.e
                    h0.d_2.Z(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = S0.i_2.i
                    if (composer.O || composer.K() != compositeKey) {
                        A.a_2.t(compositeKey, composer, compositeKey, setCompositeKeyHash)
                    }
                    val setModifier = S0.i_2.c
                    h0.d_2.Z(composer, materialized, setModifier)
                    J4.g_2.h(
                        null, Localization.translate("feedback_dialog_text_title", context, composer, 2), null, 0.0f,
                        null, null, false, 0, false, 0, m1.g_2(3), composer, 0, 1021
                    )
                    K5.b_2.f(null, false, null, true, false, composer, 3072, 23)
                    val spacing = R.j_2.g(8f)
                    val rowModifier = androidx.compose.foundation.layout.d_2.t(modifierCompanion, null, 1)
                    // Row layout node
                    val rowPolicy = R.U_2.a(spacing, t0.b_2.F, composer, 6)
                    val rowKey = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = t0.a_2.c(composer, rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    h0.d_2.Z(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.K() != rowKey) {
                        A.a_2.t(rowKey, composer, rowKey, setCompositeKeyHash)
                    }
                    h0.d_2.Z(composer, rowMaterialized, setModifier)
                    composer.V(2133006771)
                    // The loop always emits five stars. A star is filled when its index is below
                    // rating.h(). For example, 3 fills indices 0, 1 and 2, 0 fills none, and 7
                    // fills all five.
                    for (index in 0 until 5) {
                        val filled = index < rating.h()
                        composer.V(1220154832)
                        // Each star's callback depends on the rating holder and its own index.
                        // IndexedCallback(index, rating, 2) is rebuilt when composer.f or
                        // composer.d reports a change.
                        val changedStar = composer.f(rating) or composer.d(index)
                        var onClick = composer.K()
                        if (changedStar || onClick === empty) {
                            onClick = IndexedCallback(index, rating, 2)
                            composer.f0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        composer.p(false)
                        F.a_2.c(0, composer, clickAction, null, filled)
                    }
                    androidx.car.app.serialization.f_2.u(composer, false, true, true)
                }
            }
            // Id 15 shows an alert built from the AlertData in first. The dismiss action
            // DialogLambda(5) is created once, with no dependency check. The confirm action
            // HandlerLambda(onAction, 12, alert) is rebuilt when onAction or alert reports a
            // change.
            15 -> {
                val composer = p2 as h0.o_2
                val onAction = second as (Any?) -> Unit
                val alert = first as AlertData
                val title = alert.title
                val message = alert.message
                val type = alert.type
                val buttonText = alert.buttonText
                composer.V(1029073157)
                var onDismiss = composer.K()
                if (onDismiss === empty) {
                    onDismiss = DialogLambda(5)
                    composer.f0(onDismiss)
                }
                val dismissAction = onDismiss as () -> Unit
                composer.p(false)
                composer.V(1029075586)
                val changedAlert = composer.f(onAction) or composer.h(alert)
                var onClick = composer.K()
                if (changedAlert || onClick === empty) {
                    onClick = HandlerLambda(onAction, 12, alert)
                    composer.f0(onClick)
                }
                val clickAction = onClick as () -> Unit
                composer.p(false)
                AlertNotifications.show(
                    null, title, message, type, buttonText, null, dismissAction, clickAction, composer, 1572864, 1
                )
            }
            // Ids 16 and 17 return straight from their helpers, each of which also returns Unit.
            16 -> return optionalContent(p1, p2, p3)
            17 -> return assetContent(p1, p2, p3)
            else -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val suggestions = first as List<*>?
                    F.a_2.e(
                        suggestions ?: emptyList<Any?>(), null, null, "Suggestions crossfade",
                        p0.b_2.c(2141132166, ContentLambda(2, second as (Any?) -> Unit), composer), composer, 27648, 6
                    )
                }
            }
        }
        // Every branch that does not return early ends here, so invoke yields Unit for all ids.
        return Unit
    }
}
