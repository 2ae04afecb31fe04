/*
 * Draws one of three Compose layouts, chosen by the private branch field, which is fixed by
 * whichever secondary constructor built the object. invoke receives the scope, composer and change
 * flags untyped and casts them, so an argument of the wrong type throws ClassCastException. Branch
 * 0 builds a column with a tinted warning icon, a title and optional label/value rows from a
 * PrideLioService, then hands four price lines to PriceLinesContent. Branch 1 builds a row with a
 * tinted icon box beside a title and an optional message, and branch 2 builds a column with a
 * start button and a cancel button whose callbacks are cached through the composer. Every layout
 * node is opened by the same sequence of composer calls. Each conditional block sits between a V
 * call with a fixed key and a p(false) that runs whether or not the block's body does.
 */
package app.pridelio

import A0.M_2
import A0.p_2
import Q0.J_2
import R.U_2
import R.W_2
import R.X_2
import R.j_2
import R.u_2
import R.w_2
import S0.h_2
import S0.i_2
import S0.n_2
import V8.l
import Xd.g_2
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.LayoutElements.HorizontalAlignElement
import app.actions.ActionCallbacks
import app.callbacks.DialogCallbacks
import app.nav.util.formatDateTime
import app.nav.util.AppUtils as Translations
import b1.F_2
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.b2
import h0.G0_2
import h0.H0_2
import h0.O_2
import h0.f0
import h0.k
import h0.o_2
import java.util.Date
import lt.torvabex.data.local.model.PrideLioService
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.data.local.type.AlertNotificationType
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import t0.f_2
import t0.m_2
import t0.*
import A0.*
import b1.*
import R.*
import h0.*
import ec.h
import app.nav.util.translateWithArgument
import Ra.u

/**
 * Composable slot content shared by the pay-after-exit summary (branch 0), the alert notification
 * header (branch 1) and the charging outlet dialog buttons (branch 2).
 */
class ComposeSlotContent private constructor(
    val branch: Int,
    val tint: Long,
    val context: Context,
    val payload: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : l<Any?, Any?, Any?, Any?> {

    /**
     * Selects branch 0. The tertiary holder's value is later read as a String? and used as the
     * asset prefix inside every prefix-based translation key, so it must hold a String or null.
     */
    constructor(
        tint: Long,
        context: Context,
        payload: PrideLioService?,
        secondary: TransactionPrices?,
        tertiary: G0_2<*>
    ) : this(0, tint, context, payload, secondary, tertiary)

    /**
     * Selects branch 2. Context comes first here, which keeps the signature apart from the branch
     * 0 constructor. The payload's value is read as the selected outlet, and a null value disables
     * the start button.
     */
    constructor(
        context: Context,
        tint: Long,
        payload: h0.U_2<Any?>,
        secondary: Function1<*, *>,
        tertiary: AlertDialogContentModel
    ) : this(2, tint, context, payload, secondary, tertiary)

    /**
     * Selects branch 1. The secondary is the title's translation key and must not be null. The
     * tertiary is the message key, and when it is null the message line is left out.
     */
    constructor(
        payload: AlertNotificationType,
        tint: Long,
        secondary: String,
        context: Context,
        tertiary: String?
    ) : this(1, tint, context, payload, secondary, tertiary)

    /**
     * Because the primary constructor is private, branch is only ever 0, 1 or 2. Any value other
     * than 0 or 1 falls through to the else block, which only the context-first constructor sets
     * up. The suppression covers the unchecked casts of the lambdas and the generic payload below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Both values are shared by all branches: filterFactory builds the tint filter on newer
        // SDKs, and emptyModifier is the base for paddings and sizes.
        val filterFactory: p_2 = p_2.a
        val emptyModifier: m_2 = m_2.d
        when (branch) {
            0 -> {
                scope as X_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                val rowAlignment: f_2 = t0.b_2.F
                // The test needs bit 0x10 set and bit 0x01 clear in changed, and composer.B() to
                // return true. For example, 16 and 0x11 = 16, so composer.B() decides. For 17 or 0
                // the test fails and the content is always emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // This builds the modifier for the outer column, which is passed to t0.a_2.c
                    // at 116 together with the composer.
                    val padded: t0.p_2 = androidx.compose.foundation.layout.a_2.h(
                        g_2.F(androidx.compose.foundation.layout.d_2.c, g_2.E(composer)), 15f, 0.0f, 2
                    )
                    val service = payload as PrideLioService?
                    val prices = secondary as TransactionPrices?
                    val assetPrefix = tertiary as G0_2<*>
                    val columnArrangement: R.d_2 = j_2.b
                    val columnAlignment: t0.e_2 = t0.b_2.I
                    // columnAlignment is used again at 135 to align the warning icon, so changing
                    // it here moves the icon as well.
                    val columnPolicy: w_2 = u_2.a(columnArrangement, columnAlignment, composer, 0)
                    // The hash is read before the node is opened and is compared at 129 with
                    // composer.K() to decide whether the hash setter runs.
                    val columnHash: Int = composer.P
                    val columnLocals: f0 = composer.m()
                    val columnModifier: t0.p_2 = t0.a_2.c(composer, padded)
                    val createNode: n_2 = i_2.b
                    // Node-opening pattern used for every row, box and column in this file: Z(),
                    // then l(createNode) when composer.O is true, otherwise i0(). Then the measure
                    // policy, locals, hash and modifier setters run in that order. The matching
                    // p(true) for this column is at 366.
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy: h_2 = i_2.f
                    h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    val setLocals: h_2 = i_2.e
                    h0.d_2.Z(composer, columnLocals, setLocals)
                    val setHash: h_2 = i_2.i
                    // The hash setter runs when composer.O is true or when the stored value
                    // differs from columnHash. Otherwise it is skipped.
                    if (composer.O || composer.K() != columnHash) {
                        A.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier: h_2 = i_2.c
                    h0.d_2.Z(composer, columnModifier, setModifier)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    val iconAlign = HorizontalAlignElement(columnAlignment)
                    // The painter comes from a fixed drawable resource id. "Warning icon" is
                    // passed as the image's description text.
                    val warningPainter: F0.b_2 = A1_2.R(2131231255, composer, 6)
                    val sdkInt = Build.VERSION.SDK_INT
                    val tintColor: Long = tint
                    val filter: ColorFilter
                    // From SDK 29 the filter comes from filterFactory. Below that, a
                    // PorterDuffColorFilter is built from the values that M_2.u returns for the
                    // tint and M_2.x returns for 5.
                    if (sdkInt >= 29) {
                        filter = filterFactory.a(tintColor, 5)
                    } else {
                        val color: Int = M_2.u(tintColor)
                        val mode: PorterDuff.Mode = M_2.x(5)
                        filter = PorterDuffColorFilter(color, mode)
                    }
                    // The filter is passed along with the tint and the same 5 that chose the blend
                    // mode above, so both paths pass identical tint arguments.
                    K5.b_2.h(warningPainter, "Warning icon", iconAlign, null, null, 0.0f, A0.o_2(tintColor, 5, filter), composer, 48, 56)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // The title, reason, started-at, stopped-at and description keys all take the
                    // asset prefix between "prideLio_" and a fixed suffix. Each asset type
                    // therefore needs its own set of translation entries.
                    val titleKey = Ra.b_2.u("prideLio_", assetPrefix.value as String?, "_text_title")
                    // Title text comes from the prefix-based key. Its colour is read from the
                    // theme and is not the constructor's tint.
                    val title = Translations.translate(titleKey, context, composer, 2)
                    val titleColor: Long = K0.c_2.F(composer).f()
                    J4.g_2.h(null, title, A0.w_2(titleColor), 0.0f, null, K0.c_2.M(composer).e.value as F_2, false, 0, false,
                        0, null, composer, 0, 2009)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // The reason row appears only when service is non-null and its
                    // reasonTranslationKey is non-null. The key itself is then translated at 185
                    // to give the value text.
                    val reasonTranslationKey: String? = service?.reasonTranslationKey
                    // This group is closed by p(false) at 191 whether or not the row is emitted.
                    // The row's own node is closed earlier by p(true) at 189.
                    composer.V(1561271826)
                    if (reasonTranslationKey != null) {
                        val rowPolicy: W_2 = U_2.a(j_2.a, rowAlignment, composer, 0)
                        val rowHash: Int = composer.P
                        val rowLocals: f0 = composer.m()
                        val rowModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            A.a_2.t(rowHash, composer, rowHash, setHash)
                        }
                        h0.d_2.Z(composer, rowModifier, setModifier)
                        val reasonLabel = Translations.translate(
                            Ra.b_2.u("prideLio_", assetPrefix.value as String?, "_text_reason"), context, composer, 2
                        )
                        // Labels ending with a colon get a trailing space before the value.
                        val reasonLabelText = if (reasonLabel.lastOrNull() == ':') reasonLabel + " " else reasonLabel
                        val labelColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, reasonLabelText, A0.w_2(labelColor), 0.0f, null, K0.c_2.M(composer).i(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        val reason = Translations.translate(reasonTranslationKey, context, composer, 2)
                        val valueColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, reason, A0.w_2(valueColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        composer.p(true)
                    }
                    composer.p(false)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // The started-at row is shown only for a non-null date. Its value is the date
                    // passed through formatDateTime with a null second argument.
                    val startedAt: Date? = service?.startedAt
                    composer.V(1561298760)
                    if (startedAt != null) {
                        val rowPolicy: W_2 = U_2.a(j_2.a, rowAlignment, composer, 0)
                        val rowHash: Int = composer.P
                        val rowLocals: f0 = composer.m()
                        val rowModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            A.a_2.t(rowHash, composer, rowHash, setHash)
                        }
                        h0.d_2.Z(composer, rowModifier, setModifier)
                        val startedAtLabel = Translations.translate(
                            Ra.b_2.u("prideLio_", assetPrefix.value as String?, "_text_startedAt"), context, composer, 2
                        )
                        val startedAtLabelText = if (startedAtLabel.lastOrNull() == ':') startedAtLabel + " " else startedAtLabel
                        val labelColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, startedAtLabelText, A0.w_2(labelColor), 0.0f, null, K0.c_2.M(composer).i(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        val startedAtText = formatDateTime(startedAt, null)
                        val valueColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, startedAtText, A0.w_2(valueColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.V(1561324345)
                    // For the CHARGE asset prefix the stopped-at row is never drawn, even if
                    // stoppedAt is set. A null prefix counts as different unless CHARGE's prefix
                    // is also null.
                    if (assetPrefix.value as String? != AssetType.CHARGE.prefix) {
                        val stoppedAt: Date? = service?.stoppedAt
                        if (stoppedAt != null) {
                            val rowPolicy: W_2 = U_2.a(j_2.a, rowAlignment, composer, 0)
                            val rowHash: Int = composer.P
                            val rowLocals: f0 = composer.m()
                            val rowModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                            composer.Z()
                            if (composer.O) {
                                composer.l(createNode)
                            } else {
                                composer.i0()
                            }
                            h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                            h0.d_2.Z(composer, rowLocals, setLocals)
                            if (composer.O || composer.K() != rowHash) {
                                A.a_2.t(rowHash, composer, rowHash, setHash)
                            }
                            h0.d_2.Z(composer, rowModifier, setModifier)
                            val stoppedAtLabel = Translations.translate(
                                Ra.b_2.u("prideLio_", assetPrefix.value as String?, "_text_stoppedAt"), context, composer, 2
                            )
                            val stoppedAtLabelText = if (stoppedAtLabel.lastOrNull() == ':') stoppedAtLabel + " " else stoppedAtLabel
                            val labelColor: Long = K0.c_2.F(composer).f()
                            J4.g_2.h(null, stoppedAtLabelText, A0.w_2(labelColor), 0.0f, null, K0.c_2.M(composer).i(), false, 0, false, 0,
                                null, composer, 0, 2009)
                            val stoppedAtText = formatDateTime(stoppedAt, null)
                            val valueColor: Long = K0.c_2.F(composer).f()
                            J4.g_2.h(null, stoppedAtText, A0.w_2(valueColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0,
                                null, composer, 0, 2009)
                            composer.p(true)
                        }
                    }
                    composer.p(false)
                    // The energy row is shown only when kWhsConsumed is non-null, and it does not
                    // depend on the asset prefix.
                    val kWhsConsumed = service?.kWhsConsumed
                    composer.V(1561356425)
                    if (kWhsConsumed != null) {
                        // The value is converted to Double before it is turned into text, so 12 is
                        // shown as "12.0" and 12.5 as "12.5".
                        val kWhs: Double = kWhsConsumed.toDouble()
                        val rowPolicy: W_2 = U_2.a(j_2.a, rowAlignment, composer, 0)
                        val rowHash: Int = composer.P
                        val rowLocals: f0 = composer.m()
                        val rowModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            A.a_2.t(rowHash, composer, rowHash, setHash)
                        }
                        h0.d_2.Z(composer, rowModifier, setModifier)
                        // The label key is fixed to the charge entries, so every asset type that
                        // has a kWhsConsumed value gets the same label.
                        val kWhsLabel = Translations.translate("prideLio_charge_text_kWhsTitle", context, composer, 2)
                        val kWhsLabelText = if (kWhsLabel.lastOrNull() == ':') kWhsLabel + " " else kWhsLabel
                        val labelColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, kWhsLabelText, A0.w_2(labelColor), 0.0f, null, K0.c_2.M(composer).i(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        // The number is passed as the argument for the
                        // "prideLio_charge_text_kWhsConsumed" entry, and the result is the value
                        // text of the row.
                        val kWhsText = Translations.translateWithArgument(28, context, composer, "prideLio_charge_text_kWhsConsumed",
                            kWhs.toString())
                        val valueColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, kWhsText, A0.w_2(valueColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        composer.p(true)
                    }
                    composer.p(false)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    composer.V(1561385539)
                    // The row is drawn only when service is non-null and its
                    // citizenCardDiscountApplied flag is true. The smart cast lets service be used
                    // without null checks below.
                    if (service != null && service.citizenCardDiscountApplied) {
                        val rowPolicy: W_2 = U_2.a(j_2.a, rowAlignment, composer, 0)
                        val rowHash: Int = composer.P
                        val rowLocals: f0 = composer.m()
                        val rowModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(createNode)
                        } else {
                            composer.i0()
                        }
                        h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                        h0.d_2.Z(composer, rowLocals, setLocals)
                        if (composer.O || composer.K() != rowHash) {
                            A.a_2.t(rowHash, composer, rowHash, setHash)
                        }
                        h0.d_2.Z(composer, rowModifier, setModifier)
                        // Each choice below opens its own V group with a different key and closes
                        // it with p(false), so the two label paths stay apart in the composer.
                        var citizenCardLabel: String
                        // With a citizenCardTitle, the title is put into the placeholder entry.
                        // Without one, the plain title entry is used. Both results get the same
                        // colon-plus-space treatment.
                        if (service.citizenCardTitle != null) {
                            composer.V(-2058533778)
                            // These two translations get a null context, while the rest of the
                            // file passes the constructor's context.
                            citizenCardLabel = Translations.translateWithArgument(29, null, composer,
                                "prideLio_citizenCard_title_withPlaceholder", service.citizenCardTitle)
                            if (citizenCardLabel.lastOrNull() == ':') {
                                citizenCardLabel = citizenCardLabel + " "
                            }
                            composer.p(false)
                        } else {
                            composer.V(-2058290614)
                            citizenCardLabel = Translations.translate("prideLio_citizenCard_title", null, composer, 3)
                            if (citizenCardLabel.lastOrNull() == ':') {
                                citizenCardLabel = citizenCardLabel + " "
                            }
                            composer.p(false)
                        }
                        val labelColor: Long = K0.c_2.F(composer).f()
                        val labelStyle: F_2 = K0.c_2.M(composer).i()
                        J4.g_2.h(null, citizenCardLabel, A0.w_2(labelColor), 0.0f, null, labelStyle, false, 0, false, 2, null, composer, 805306368,
                            1497)
                        // The status text always comes from the "true" entry, because this row
                        // exists only when the discount flag is true.
                        val citizenCardStatus = Translations.translate("prideLio_citizenCard_status_true", null, composer, 3)
                        val valueColor: Long = K0.c_2.F(composer).f()
                        J4.g_2.h(null, citizenCardStatus, A0.w_2(valueColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0, null,
                            composer, 0, 2009)
                        composer.p(true)
                    }
                    composer.p(false)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // A missing prices object or a missing price counts as 0, and only amounts
                    // above 0 show their line. Negative amounts are hidden too.
                    val servicePrice: Long = prices?.servicePrice ?: 0L
                    val showServicePrice = servicePrice > 0L
                    // Each price line is its own PriceLinesContent with the same context, tint,
                    // prices and prefix. They differ only in the last argument, 0 to 3, and each
                    // b2.j call gets its boolean show flag first.
                    b2.j(showServicePrice, null, false, p0.b_2.c(-981092942, PriceLinesContent(context, tintColor, prices, assetPrefix, 0), composer),
                        composer, 3072, 6)
                    val applicationFee: Long = prices?.applicationFee ?: 0L
                    // The application fee line goes through the same rule inline: a null or
                    // zero-or-below fee hides it.
                    b2.j(applicationFee > 0L, null, false, p0.b_2.c(1882366761, PriceLinesContent(context, tintColor, prices, assetPrefix, 1), composer),
                        composer, 3072, 6)
                    val administrationFee: Long = prices?.administrationFee ?: 0L
                    val showAdministrationFee = administrationFee > 0L
                    b2.j(showAdministrationFee, null, false,
                        p0.b_2.c(1107271210, PriceLinesContent(context, tintColor, prices, assetPrefix, 2), composer), composer, 3072, 6)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // The total line is checked on its own. It can appear even when every fee line
                    // above is hidden, for example when the total is 50 and all other amounts are
                    // 0.
                    val totalPrice: Long = prices?.totalPrice ?: 0L
                    val showTotalPrice = totalPrice > 0L
                    b2.j(showTotalPrice, null, false, p0.b_2.c(332175659, PriceLinesContent(context, tintColor, prices, assetPrefix, 3), composer),
                        composer, 3072, 6)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // The description is drawn whatever the data, using the prefix-based key. A
                    // prefix without its own entries gets whatever Translations.translate returns
                    // for an unknown key.
                    val description = Translations.translate(
                        Ra.b_2.u("prideLio_", assetPrefix.value as String?, "_text_description"), context, composer, 2
                    )
                    val descriptionColor: Long = K0.c_2.F(composer).f()
                    J4.g_2.h(null, description, A0.w_2(descriptionColor), 0.0f, null, K0.c_2.M(composer).h(), false, 0, false, 0, null, composer,
                        0, 2009)
                    K5.b_2.f(null, false, null, false, false, composer, 0, 31)
                    // Closes the outer column opened at 118. It must come after every row group so
                    // that the rows stay inside it.
                    composer.p(true)
                }
            }
            1 -> {
                scope as X_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The 12f value is used both as the row's first padding value and as the gap
                    // between icon and text. The 4f value is the second padding value and also the
                    // gap between title and message.
                    val largeSpacing = 12f
                    val smallSpacing = 4f
                    val padded: t0.p_2 = androidx.compose.foundation.layout.a_2.g(emptyModifier, largeSpacing, smallSpacing)
                    val rowAlignment: f_2 = t0.b_2.G
                    val rowArrangement: R.g_2 = j_2.g(largeSpacing)
                    val type = payload as AlertNotificationType
                    val titleKey = secondary as String
                    val messageKey = tertiary as String?
                    val rowPolicy: W_2 = U_2.a(rowArrangement, rowAlignment, composer, 54)
                    val rowHash: Int = composer.P
                    val rowLocals: f0 = composer.m()
                    val rowModifier: t0.p_2 = t0.a_2.c(composer, padded)
                    val createNode: n_2 = i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy: h_2 = i_2.f
                    h0.d_2.Z(composer, rowPolicy, setMeasurePolicy)
                    val setLocals: h_2 = i_2.e
                    h0.d_2.Z(composer, rowLocals, setLocals)
                    val setHash: h_2 = i_2.i
                    if (composer.O || composer.K() != rowHash) {
                        A.a_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier: h_2 = i_2.c
                    h0.d_2.Z(composer, rowModifier, setModifier)
                    // The icon sits in a 32f box, and the painter fills that box through the fill
                    // modifier passed at 434.
                    val iconBoxSize: t0.p_2 = androidx.compose.foundation.layout.d_2.n(emptyModifier, 32f)
                    val boxPolicy: J_2 = R.p_2.e(t0.b_2.d, false)
                    val boxHash: Int = composer.P
                    val boxLocals: f0 = composer.m()
                    val boxModifier: t0.p_2 = t0.a_2.c(composer, iconBoxSize)
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, boxPolicy, setMeasurePolicy)
                    h0.d_2.Z(composer, boxLocals, setLocals)
                    if (composer.O || composer.K() != boxHash) {
                        A.a_2.t(boxHash, composer, boxHash, setHash)
                    }
                    h0.d_2.Z(composer, boxModifier, setModifier)
                    type.iconId
                    // The icon drawing is wrapped in its own group, closed by p(false) at 435. The
                    // p(true) at 436 then closes the box node opened at 410.
                    composer.V(-1688967293)
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    val iconPainter: F0.b_2 = A1_2.R(type.iconId, composer, 0)
                    val filter: ColorFilter
                    // The filter rule is the same as in branch 0: the factory from SDK 29 on, and
                    // a PorterDuffColorFilter on older versions.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = filterFactory.a(tint, 5)
                    } else {
                        val color: Int = M_2.u(tint)
                        val mode: PorterDuff.Mode = M_2.x(5)
                        filter = PorterDuffColorFilter(color, mode)
                    }
                    // No content description is passed here (null), unlike the branch 0 warning
                    // icon.
                    K5.b_2.h(iconPainter, null, fill, null, null, 0.0f, A0.o_2(tint, 5, filter), composer, 432, 56)
                    composer.p(false)
                    composer.p(true)
                    // The text column is opened after the box is closed, so the column becomes the
                    // next child of the row.
                    val columnPolicy: w_2 = u_2.a(j_2.g(smallSpacing), t0.b_2.I, composer, 6)
                    val columnHash: Int = composer.P
                    val columnLocals: f0 = composer.m()
                    val columnModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, setMeasurePolicy)
                    h0.d_2.Z(composer, columnLocals, setLocals)
                    if (composer.O || composer.K() != columnHash) {
                        A.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    h0.d_2.Z(composer, columnModifier, setModifier)
                    val title = Translations.translate(titleKey, context, composer, 2)
                    // Both the title and the message take their style from the typography read
                    // through this local, cast to ec.a_2 and called with h(). Both texts are
                    // coloured with the constructor's tint, not a theme colour.
                    val typographyLocal: H0_2 = ec.b_2.a
                    val titleStyle: F_2 = (composer.k(typographyLocal) as ec.a_2).h()
                    J4.g_2.h(null, title, A0.w_2(tint), 0.0f, null, titleStyle, false, 0, false, 0, null, composer, 24576,
                        1993)
                    composer.V(-1688946103)
                    // The message is drawn only for a non-null messageKey. The group opened at 458
                    // has no explicit p(false) within this block.
                    if (messageKey != null) {
                        val message = Translations.translate(messageKey, context, composer, 2)
                        val messageStyle: F_2 = (composer.k(typographyLocal) as ec.a_2).h()
                        J4.g_2.h(null, message, A0.w_2(tint), 0.0f, null, messageStyle, false, 0, false, 0, null, composer, 0, 2009)
                    }
                    androidx.car.app.serialization.f_2.u(composer, false, true, true)
                }
            }
            else -> {
                scope as X_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    // The holder is kept rather than its value, so the start callback receives the
                    // holder itself.
                    val selectedOutlet: G0_2<*> = payload as h0.U_2<Any?>
                    val onResult = secondary as Function1<*, *>
                    val model = tertiary as AlertDialogContentModel
                    val columnPolicy: w_2 = u_2.a(j_2.b, t0.b_2.I, composer, 0)
                    val columnHash: Int = composer.P
                    val columnLocals: f0 = composer.m()
                    val columnModifier: t0.p_2 = t0.a_2.c(composer, emptyModifier)
                    val createNode: n_2 = i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, columnPolicy, i_2.f)
                    h0.d_2.Z(composer, columnLocals, i_2.e)
                    val setHash: h_2 = i_2.i
                    if (composer.O || composer.K() != columnHash) {
                        A.a_2.t(columnHash, composer, columnHash, setHash)
                    }
                    h0.d_2.Z(composer, columnModifier, i_2.c)
                    val startLabel = Translations.translate("selectChargingOutlet_button_start", context, composer, 2)
                    // Start is enabled only when the holder's value, read as String?, is non-null.
                    // For example, a null value greys the button out, and any outlet string
                    // enables it.
                    val startEnabled = selectedOutlet.value as String? != null
                    val startColor = A0.w_2(tint)
                    composer.V(-724362093)
                    // Kotlin's infix or does not short-circuit, so all three composer checks run
                    // on every pass, even when an earlier check is already true.
                    val startChanged = composer.f(selectedOutlet) or composer.f(onResult) or composer.h(model)
                    var startAction = composer.K()
                    val empty: Any = k.a
                    // A new DialogCallbacks is built and handed to f0 when any check reported a
                    // change, or when composer.K() returns the k.a object itself (an identity
                    // comparison). Otherwise the stored callback is reused.
                    if (startChanged || startAction === empty) {
                        startAction = DialogCallbacks(selectedOutlet, onResult, model, 8)
                        composer.f0(startAction)
                    }
                    // The cached object is cast to a no-argument lambda, so whatever f0 stored
                    // under this group must be invocable that way.
                    val onStart = startAction as () -> Unit
                    composer.p(false)
                    K0.c_2.e(null, startEnabled, false, startColor, null, startLabel, false, null, null, onStart, composer, 0, 469)
                    val cancelAlignment: t0.e_2 = t0.b_2.J
                    // The cancel button is aligned with t0.b_2.J. In the padding call only the
                    // second of the four float values is non-zero (14f).
                    val cancelModifier: t0.p_2 = androidx.compose.foundation.layout.a_2.j(HorizontalAlignElement(cancelAlignment), 0.0f, 14f,
                        0.0f, 0.0f, 13)
                    val cancelLabel = Translations.translate("selectChargingOutlet_button_cancel", context, composer, 2)
                    composer.V(-724352353)
                    // Only onResult decides whether the cancel callback is rebuilt, so changes to
                    // the selected outlet or the model reuse the cached one.
                    val cancelChanged = composer.f(onResult)
                    var cancelAction = composer.K()
                    if (cancelChanged || cancelAction === empty) {
                        cancelAction = ActionCallbacks(18, onResult)
                        composer.f0(cancelAction)
                    }
                    val onCancel = cancelAction as () -> Unit
                    composer.p(false)
                    // The cancel button receives the padded, aligned modifier and the cached
                    // onCancel, and appears below the start button in the column.
                    K5.a_2.e(cancelModifier, false, 0L, cancelLabel, null, null, false, null, onCancel, composer, 0, 246)
                    // Closes the column opened at 482, after both buttons have been emitted.
                    composer.p(true)
                }
            }
        }
        // Every branch, including the ones that take the skipping path, returns Unit.
        return Unit
    }
}
