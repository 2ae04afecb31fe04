/*
 * Draws one of two screen bodies from a single callable, chosen by which constructor built it: the
 * BLIK terms agreement with a checkbox and confirm button, or the account settings list with
 * language, country, PIN, notification and information entries and a logout button. Both
 * constructors store their inputs in the same untyped fields, and invoke casts them back by
 * variant, so what a field holds depends on the variant. Each event handler is read back from the
 * composer and rebuilt only when an input it captures reports a change or the read returns the
 * `empty` marker. The settings body first runs its language and country texts through a width
 * callback feeding maxWidth, then sizes both icon slots from that value.
 */
package screens

import A.a_2
import D2.B_2
import K0.c_2
import R.j_2
import R.u_2
import S0.i_2
import T0.c0_2
import V8.l
import actions.NavigatorActivityAction
import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.Html
import androidx.compose.foundation.layout.LayoutElements.HorizontalAlignElement
import checkbox.CheckboxWithText
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.F
import config.pinDisabledCountryCodes
import dimens.Dimensions
import dimens.LocalDimensions
import h0.Y_2
import h0.d_2
import h0.k
import h0.o_2
import handlers.ValueHandler
import localization.getTranslation
import app.nav.util.AppUtils.translate
import lt.torvabex.data.local.model.Country
import lt.torvabex.data.local.model.Settings
import lt.torvabex.data.local.type.LocaleType
import lt.torvabex.data.local.type.UserType
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.BaseState
import lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
import lt.torvabex.presentation.core.profile.data.ProfileState
import measuring.WidthHandler
import menu.MenuItem
import n1.e_2
import routing.RouteHandler
import session.ActivityAction
import spacing.itemSpacing
import strings.concat
import switches.SwitchItem
import t0.m_2
import typography.LocalTypography
import typography.Typography
import t0.*
import n1.*
import T0.*
import h0.*

/**
 * Content of a `ContentScaffold`: variant 0 draws the BLIK terms confirmation,
 * variant 1 draws the account settings list.
 */
class ScreenContent : l<Any?, Any?, Any?, Any?> {
    // 0 selects the BLIK terms body and 1 the settings body; invoke sends any value other than 0
    // to the settings body.
    @JvmField
    val variant: Int

    // Passed to every translate call in both bodies.
    @JvmField
    val context: Context

    // Holds the BlikAskTermsState for the terms variant and the possibly null Settings for the
    // settings variant; invoke casts it by variant, so pairing a field value with the wrong
    // variant fails the cast.
    @JvmField
    val model: Parcelable?

    @JvmField
    val environment: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val navigator: B_2

    // Holds the possibly null read-terms link for the terms variant, and the possibly null
    // MainActivity for the settings variant, which the PIN, citizen card, user guide and logout
    // entries depend on.
    @JvmField
    val payload: Any?

    constructor(
        context: Context,
        state: BlikAskTermsState,
        linkHandler: c0_2,
        viewModel: BlikAskTermsViewModel,
        navigator: B_2,
        readTermsLink: String?,
    ) {
        // Which field receives which argument must match the casts in the terms branch of invoke.
        variant = 0
        this.context = context
        model = state
        environment = linkHandler
        owner = viewModel
        this.navigator = navigator
        payload = readTermsLink
    }

    constructor(
        settings: Settings?,
        context: Context,
        profileState: ProfileState,
        navigator: B_2,
        baseState: BaseState?,
        activity: MainActivity?,
    ) {
        // Here the slots hold different types than in the terms constructor; the settings branch
        // of invoke casts them back in this mapping.
        variant = 1
        model = settings
        this.context = context
        environment = profileState
        this.navigator = navigator
        owner = baseState
        payload = activity
    }

    // composerArg must be the composer and changedArg an Int of change flags; scope is not read.
    // Each branch either skips its body or emits it, then returns Unit.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val payload = this.payload
        val owner = this.owner
        val navigator = this.navigator
        val environment = this.environment
        // Compared by identity with each value read back from the composer; a match means no
        // handler is stored yet, so one is built and stored.
        val empty = k.a
        val model = this.model
        val context = this.context
        when (variant) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Drawing is skipped only when bit 0x01 of changed is clear, bit 0x10 is set and
                // composer.B() agrees; for example changed = 16 masks to 16 and may skip, while
                // changed = 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val state = model as BlikAskTermsState
                    val linkHandler = environment as c0_2
                    val viewModel = owner as BlikAskTermsViewModel
                    val readTermsLink = payload as String?

                    // Column layout node
                    val measurePolicy = u_2.a(j_2.b, t0.b_2.I, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val modifier = m_2.d
                    val materialized = t0.a_2.c(composer, modifier)
                    val nodeFactory = i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    d_2.Z(composer, measurePolicy, i_2.f)
                    d_2.Z(composer, localMap, i_2.e)
                    val setCompositeKeyHash = i_2.i
                    // The key hash setter runs when composer.O is set or the value read back
                    // differs from compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.Z(composer, materialized, i_2.c)

                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val agreementTemplate =
                        translate("blikPaymentMethod_blikConfirmation_text_agreeTermsOfUse", context, composer, 2)
                    // The translated text may contain HTML, which Html.fromHtml in compact mode
                    // turns into styled text for the checkbox label; format() gets no arguments.
                    val agreementText = Html.fromHtml(agreementTemplate.format(), Html.FROM_HTML_MODE_COMPACT)
                    val agreementChecked = state.agreedWithTos

                    composer.V(530869842)
                    // The link handler captures only linkHandler, so it is rebuilt when that
                    // object reports a change; this group is closed by the composer.p(false) right
                    // after.
                    val linkHandlerChanged = composer.h(linkHandler)
                    var onLinkClick = composer.K()
                    if (linkHandlerChanged || onLinkClick === empty) {
                        onLinkClick = ValueHandler(21, linkHandler)
                        composer.f0(onLinkClick)
                    }
                    composer.p(false)

                    composer.V(530877984)
                    // The check handler captures only the view model, so a new view model instance
                    // gets a new handler while an unchanged one reuses the stored handler.
                    val viewModelChanged = composer.h(viewModel)
                    var onCheckChange = composer.K()
                    if (viewModelChanged || onCheckChange === empty) {
                        onCheckChange = ValueHandler(22, viewModel)
                        composer.f0(onCheckChange)
                    }
                    composer.p(false)

                    // The stored handlers are cast to function types here, so ValueHandler must
                    // stay callable as (String) -> Unit and (Boolean) -> Unit.
                    CheckboxWithText(
                        paddedModifier,
                        agreementChecked,
                        agreementText,
                        false,
                        false,
                        onLinkClick as (String) -> Unit,
                        onCheckChange as (Boolean) -> Unit,
                        composer,
                        6,
                    )

                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)

                    val confirmText = translate("blikPaymentMethod_blikConfirmation_button_confirm", context, composer, 2)
                    // The checkbox and the confirm button read the same agreedWithTos flag, so
                    // confirming becomes possible only once the box is checked.
                    val confirmEnabled = state.agreedWithTos
                    composer.V(530888559)
                    // Uses `or` instead of `||`, so both change checks run on every pass and
                    // neither is short-circuited away.
                    val confirmChanged = composer.h(navigator) or composer.f(readTermsLink)
                    var onConfirm = composer.K()
                    if (confirmChanged || onConfirm === empty) {
                        // readTermsLink may be null and is passed to RouteHandler as is.
                        onConfirm = RouteHandler(navigator, readTermsLink, 1)
                        composer.f0(onConfirm)
                    }
                    composer.p(false)
                    c_2.e(null, confirmEnabled, false, null, null, confirmText, false, null, null, onConfirm as () -> Unit, composer, 0, 477)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Cast before the skip check, so a wrong model type fails even on passes that draw
                // nothing.
                val settings = model as Settings?
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val country: Country?
                    if (settings != null) {
                        var countryCode = settings.countryCode
                        if (countryCode == null) {
                            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                            // With no saved country code the code falls back to "lv".
                            countryCode = "lv"
                        }
                        // The first available country whose name equals the code wins; with none,
                        // a Country built from the code for both values is used, so code "lt" with
                        // no "lt" entry gives Country("lt", "lt").
                        country = settings.availableCountries?.firstOrNull { it.name == countryCode }
                            ?: Country(countryCode, countryCode)
                    } else {
                        // With no settings the country stays null, leaving the country text empty
                        // and the country icon null.
                        country = null
                    }

                    // A null languageId leaves the language key null, the language text empty and
                    // the language icon null.
                    val languageCode = (environment as ProfileState).languageId
                    val languageKey = if (languageCode != null) {
                        // Expects a non-empty code; "en" passes "language" and "En" to concat.
                        concat("language", languageCode[0].uppercaseChar() + languageCode.substring(1))
                    } else {
                        null
                    }
                    composer.V(-500368160)
                    // translate is only called when a key exists, inside its own group closed
                    // right after.
                    val languageTranslation = if (languageKey == null) null else translate(languageKey, context, composer, 2)
                    composer.p(false)
                    // Falls back to an empty string so the width pass and the language row always
                    // get text.
                    val languageText = languageTranslation ?: ""

                    // Both a null country and a country with a null translationKey give an empty
                    // country text.
                    val translationKey = country?.translationKey
                    composer.V(-500365312)
                    val countryTranslation =
                        if (translationKey == null) null else translate(translationKey, context, composer, 2)
                    composer.p(false)
                    val countryText = countryTranslation ?: ""

                    // Widest of the value texts, used as the icon slot width of the rows below
                    val texts = listOf(languageText, countryText)
                    // This group covers the whole width pass and is closed by the
                    // composer.p(false) after the loop.
                    composer.V(1457648728)
                    val textStyle = (composer.k(LocalTypography) as Typography).body()
                    composer.V(637592219)
                    var maxWidthState = composer.K()
                    // Unlike the handlers there is no change check, so maxWidth is only created
                    // when the value read back is the `empty` marker.
                    if (maxWidthState === empty) {
                        maxWidthState = d_2.P(0)
                        composer.f0(maxWidthState)
                    }
                    val maxWidth = maxWidthState as Y_2
                    composer.p(false)
                    // Each text gets its own group and its own stored WidthHandler, and both
                    // handlers share the same maxWidth.
                    for (text in texts) {
                        composer.V(2099427750)
                        var onMeasured = composer.K()
                        if (onMeasured === empty) {
                            onMeasured = WidthHandler(maxWidth, 1)
                            composer.f0(onMeasured)
                        }
                        composer.p(false)
                        G1_2.F(text, textStyle, onMeasured as (Int) -> Unit, composer)
                    }
                    composer.p(false)

                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    // itemSpacing sets the gap between consecutive rows of the column.
                    val arrangement = j_2.g(itemSpacing)
                    val baseState = owner as BaseState?
                    val activity = payload as MainActivity?

                    // Column layout node
                    val measurePolicy = u_2.a(arrangement, t0.b_2.I, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, fillModifier)
                    val nodeFactory = i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    d_2.Z(composer, measurePolicy, i_2.f)
                    d_2.Z(composer, localMap, i_2.e)
                    val setCompositeKeyHash = i_2.i
                    if (composer.O || composer.K() != compositeKeyHash) {
                        a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.Z(composer, materialized, i_2.c)

                    val editAccountText = translate("myAccount_button_editAccount", context, composer, 2)
                    composer.V(281454607)
                    val editAccountChanged = composer.h(navigator)
                    var onEditAccount = composer.K()
                    if (editAccountChanged || onEditAccount === empty) {
                        onEditAccount = D2.l(navigator, 15)
                        composer.f0(onEditAccount)
                    }
                    composer.p(false)
                    MenuItem(null, false, editAccountText, null, null, null, onEditAccount as () -> Unit, composer, 0, 59)

                    val dimensionsLocal = LocalDimensions
                    // The section spacing from LocalDimensions becomes top padding above the
                    // settings heading; the other-info heading below reads it again.
                    val settingsSpacing = (composer.k(dimensionsLocal) as Dimensions).sectionSpacing().value
                    val modifier = m_2.d
                    J4.g_2.h(
                        androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, settingsSpacing, 0.0f, 0.0f, 13),
                        translate("myAccount_text_settings", context, composer, 2),
                        null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044,
                    )

                    // Divides the stored width by the system display density, so 300 at density
                    // 2.0 gives 150.0; the country row repeats this computation with the same
                    // inputs, giving both rows the same icon width.
                    val languageIconWidth =
                        (maxWidth.value as Number).toInt() / Resources.getSystem().displayMetrics.density
                    val languageTitle = translate("myAccount_button_language", context, composer, 2)
                    val languageIcon: Int? = if (languageCode != null) {
                        // The icon comes from the LocaleType matched to the raw language code, not
                        // from the translated text.
                        LocaleType.from(languageCode).iconId
                    } else {
                        null
                    }
                    val languageIconSize = e_2(languageIconWidth)
                    composer.V(281473936)
                    val languageChanged = composer.h(navigator)
                    var onLanguage = composer.K()
                    if (languageChanged || onLanguage === empty) {
                        onLanguage = D2.l(navigator, 16)
                        composer.f0(onLanguage)
                    }
                    composer.p(false)
                    // Unlike the plain entries, this row passes a value text, an icon and an icon
                    // size.
                    MenuItem(null, false, languageTitle, languageText, languageIcon, languageIconSize, onLanguage as () -> Unit, composer, 0, 3)

                    val countryIconWidth =
                        (maxWidth.value as Number).toInt() / Resources.getSystem().displayMetrics.density
                    val countryTitle = translate("myAccount_button_country", context, composer, 2)
                    // The name is either the matched country's name or the raw code from the
                    // fallback.
                    val countryName = country?.name
                    val countryIcon: Int? = if (countryName != null) {
                        LocaleType.from(countryName, false).iconId
                    } else {
                        null
                    }
                    val countryIconSize = e_2(countryIconWidth)
                    composer.V(281486767)
                    val countryChanged = composer.h(navigator)
                    var onCountry = composer.K()
                    if (countryChanged || onCountry === empty) {
                        onCountry = D2.l(navigator, 17)
                        composer.f0(onCountry)
                    }
                    composer.p(false)
                    MenuItem(null, false, countryTitle, countryText, countryIcon, countryIconSize, onCountry as () -> Unit, composer, 0, 3)

                    val pinText = translate("myAccount_switch_pinCode", context, composer, 2)
                    val userType = baseState?.userState
                    // The switch shows as on only for the three logged-in states listed; a null
                    // baseState leaves it off.
                    val pinEnabled = userType == UserType.LOGGED_IN_PIN ||
                        userType == UserType.LOGGED_IN_BIOMETRICS ||
                        userType == UserType.LOGGED_IN_BIOMETRICS_UNASKED
                    // Checks the raw saved settings.countryCode rather than the "lv" fallback
                    // above, and null settings never disable the switch.
                    val pinUnavailable = settings != null && settings.countryCode in pinDisabledCountryCodes
                    composer.V(281497980)
                    // Both checks run because of `or`; the handler captures navigator and
                    // activity, and activity may be null.
                    val pinChanged = composer.h(navigator) or composer.h(activity)
                    var onPinChange = composer.K()
                    if (pinChanged || onPinChange === empty) {
                        onPinChange = NavigatorActivityAction(navigator, 19, activity)
                        composer.f0(onPinChange)
                    }
                    composer.p(false)
                    // pinEnabled sets the switch state and !pinUnavailable sets whether it can be
                    // toggled.
                    SwitchItem(null, pinEnabled, !pinUnavailable, pinText, onPinChange as (Boolean) -> Unit, composer, 0)

                    val notificationsText = translate("myAccount_button_notifications", context, composer, 2)
                    composer.V(281510200)
                    val notificationsChanged = composer.h(navigator)
                    var onNotifications = composer.K()
                    if (notificationsChanged || onNotifications === empty) {
                        onNotifications = D2.l(navigator, 18)
                        composer.f0(onNotifications)
                    }
                    composer.p(false)
                    MenuItem(null, false, notificationsText, null, null, null, onNotifications as () -> Unit, composer, 0, 59)

                    // Citizen cards entry only when the active vehicle has any
                    composer.V(281514287)
                    // A null activity, state, settings or active vehicle, as well as an empty
                    // list, all hide the citizen card entry.
                    val citizenCardDetails = activity?.mainState()?.settings?.activeVehicle?.citizenCardDetails
                    if (!citizenCardDetails.isNullOrEmpty()) {
                        val citizenCardText = translate("citizenCard_list_title", context, composer, 2)
                        composer.V(281520504)
                        val citizenCardChanged = composer.h(navigator)
                        var onCitizenCard = composer.K()
                        if (citizenCardChanged || onCitizenCard === empty) {
                            onCitizenCard = D2.l(navigator, 19)
                            composer.f0(onCitizenCard)
                        }
                        composer.p(false)
                        MenuItem(null, false, citizenCardText, null, null, null, onCitizenCard as () -> Unit, composer, 0, 59)
                    }
                    // Closes the group opened before the citizen card check whether or not the
                    // entry was drawn.
                    composer.p(false)

                    // Same padding pattern as the settings heading, with the spacing read again
                    // from LocalDimensions.
                    J4.g_2.h(
                        androidx.compose.foundation.layout.a_2.j(
                            modifier, 0.0f, (composer.k(dimensionsLocal) as Dimensions).sectionSpacing().value, 0.0f, 0.0f, 13,
                        ),
                        translate("myAccount_text_otherInfo", context, composer, 2),
                        null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044,
                    )

                    val usageTosText = translate("myAccount_button_usageTos", context, composer, 2)
                    composer.V(281534948)
                    val usageTosChanged = composer.h(navigator)
                    var onUsageTos = composer.K()
                    if (usageTosChanged || onUsageTos === empty) {
                        onUsageTos = D2.l(navigator, 20)
                        composer.f0(onUsageTos)
                    }
                    composer.p(false)
                    MenuItem(null, false, usageTosText, null, null, null, onUsageTos as () -> Unit, composer, 0, 59)

                    // User guide entry only when a guide URL is translated
                    composer.V(281545382)
                    // With a null activity the lookup is skipped and the entry stays hidden.
                    val userGuideUrl = if (activity != null) getTranslation(activity, "general_userGuideUrl") else null
                    // The entry stays hidden when the lookup returns the key itself, null or blank
                    // text; for example a result of "general_userGuideUrl" hides it.
                    if (userGuideUrl != "general_userGuideUrl" && !userGuideUrl.isNullOrBlank()) {
                        val usageWizardText = translate("myAccount_button_usageWizard", context, composer, 2)
                        composer.V(281550328)
                        val usageWizardChanged = composer.h(navigator)
                        var onUsageWizard = composer.K()
                        if (usageWizardChanged || onUsageWizard === empty) {
                            onUsageWizard = D2.l(navigator, 21)
                            composer.f0(onUsageWizard)
                        }
                        composer.p(false)
                        MenuItem(null, false, usageWizardText, null, null, null, onUsageWizard as () -> Unit, composer, 0, 59)
                    }
                    // Closes the user guide group whether or not the entry was drawn.
                    composer.p(false)

                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)

                    val centerHorizontally = t0.b_2.J
                    val logoutModifier = HorizontalAlignElement(centerHorizontally)
                    val logoutText = translate("myAccount_button_logout", context, composer, 2)
                    composer.V(281562531)
                    // The logout handler captures only activity, which may be null, and is rebuilt
                    // when it reports a change.
                    val activityChanged = composer.h(activity)
                    var onLogout = composer.K()
                    if (activityChanged || onLogout === empty) {
                        onLogout = ActivityAction(activity, 8)
                        composer.f0(onLogout)
                    }
                    composer.p(false)
                    K5.a_2.e(logoutModifier, false, 0L, logoutText, null, null, false, null, onLogout as () -> Unit, composer, 0, 246)
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
