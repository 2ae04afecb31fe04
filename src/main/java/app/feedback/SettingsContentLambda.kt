/*
 * Draws one fixed piece of a settings screen, chosen by caseIndex at construction. Cases 0 to 3
 * each show a single AppText title with spacing taken from the titleTopPadding and
 * titleBottomPadding of the current Dimensions, and text from translate using this Context and a
 * fixed key. Any other caseIndex builds a Column node step by step through the composer: first a
 * Row holding a weighted consent text and an icon, then a ConsentCheckbox and a small-print
 * AppText.
 */
package app.feedback

import R.U_2
import R.u_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutElements.LayoutWeightElement
import com.google.android.gms.internal.measurement.A1_2
import components.AppText
import app.ui.compose.Gaps.spacer as ConsentCheckbox
import dimens.Dimensions
import dimens.LocalDimensions
import e0.O0_2
import h0.o_2
import t0.m_2
import app.nav.util.AppUtils.translate
import typography.AppTypography
import typography.LocalAppTypography
import t0.*
import A0.*
import h0.*

class SettingsContentLambda(
    val caseIndex: Int,
    val context: Context,
) : Function3<Any, o_2, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: o_2,
        changed: Int
    ): Unit {
        // Cases 0 to 3 differ only in the translation key; case 1, for example, shows
        // notificationSettings_text_sendingInterval. The scope argument is never read in any case.
        when (this.caseIndex) {
            0 -> {
                // When changed masked with 17 equals 16 and composer.B() is true, only
                // composer.O() runs and no text is drawn; changed 16 can take this path, changed
                // 17 never does.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    // composer.k(LocalDimensions) is read twice, once for each padding value, and
                    // both values go with two zeros into a_2.j on top of m_2.d.
                    val dimensionsLocal = LocalDimensions
                    val topPadding = (composer.k(dimensionsLocal) as Dimensions).titleTopPadding.value
                    val bottomPadding = (composer.k(dimensionsLocal) as Dimensions).titleBottomPadding.value
                    val paddingModifier = androidx.compose.foundation.layout.a_2.j(
                        m_2.d,
                        0.0f,
                        topPadding,
                        0.0f,
                        bottomPadding,
                        5
                    )
                    // Unlike MarketingAgreementsContent, translate receives this.context as its
                    // second argument here.
                    val stringResource = translate("notificationSettings_text_notificationSending", this.context, composer, 2)
                    AppText(paddingModifier, stringResource, null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044)
                }
                return Unit
            }

            1 -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    val dimensionsLocal = LocalDimensions
                    val topPadding = (composer.k(dimensionsLocal) as Dimensions).titleTopPadding.value
                    val bottomPadding = (composer.k(dimensionsLocal) as Dimensions).titleBottomPadding.value
                    val paddingModifier = androidx.compose.foundation.layout.a_2.j(
                        m_2.d,
                        0.0f,
                        topPadding,
                        0.0f,
                        bottomPadding,
                        5
                    )
                    val stringResource_1 = translate("notificationSettings_text_sendingInterval", this.context, composer, 2)
                    AppText(paddingModifier, stringResource_1, null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044)
                }
                return Unit
            }

            2 -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    val dimensionsLocal = LocalDimensions
                    val topPadding = (composer.k(dimensionsLocal) as Dimensions).titleTopPadding.value
                    val bottomPadding = (composer.k(dimensionsLocal) as Dimensions).titleBottomPadding.value
                    val paddingModifier = androidx.compose.foundation.layout.a_2.j(
                        m_2.d,
                        0.0f,
                        topPadding,
                        0.0f,
                        bottomPadding,
                        5
                    )
                    val stringResource_2 = translate(
                        "notificationSettings_text_uniParkMarketingNotifications",
                        this.context, composer, 2)
                    AppText(paddingModifier, stringResource_2, null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044)
                }
                return Unit
            }

            3 -> {
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    val dimensionsLocal = LocalDimensions
                    val topPadding = (composer.k(dimensionsLocal) as Dimensions).titleTopPadding.value
                    val bottomPadding = (composer.k(dimensionsLocal) as Dimensions).titleBottomPadding.value
                    val paddingModifier = androidx.compose.foundation.layout.a_2.j(
                        m_2.d,
                        0.0f,
                        topPadding,
                        0.0f,
                        bottomPadding,
                        5
                    )
                    val stringResource_3 = translate(
                        "notificationSettings_text_partnerMarketingNotifications",
                        this.context, composer, 2)
                    AppText(paddingModifier, stringResource_3, null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044)
                }
                return Unit
            }

            else -> {
                // Unlike the title cases, this branch emits its layout nodes directly through
                // composer calls instead of one AppText.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    // weight is a local constant 1.0f, checked below before it reaches
                    // LayoutWeightElement for the consent text.
                    val modifier = m_2.d
                    val weight = 1.0f
                    // Column node
                    val columnModifier = androidx.compose.foundation.layout.d_2.b(
                        modifier,
                        1.0f
                    )
                    // The Column's measure policy, key hash, locals and materialized modifier are
                    // all read before composer.Z() and written only after the composer.O branch,
                    // in that order.
                    val columnMeasurePolicy = u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = t0.a_2.c(composer, columnModifier)
                    val nodeConstructor = S0.i_2.b
                    composer.Z()
                    // The composer.O flag picks between composer.l(nodeConstructor) and
                    // composer.i0(); the Row below repeats this exact sequence.
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    }
                    else {
                        composer.i0()
                    }
                    // The four setters here and nodeConstructor above are reused by the Row block,
                    // so the Row code must stay after these declarations.
                    val setMeasurePolicy = S0.i_2.f
                    h0.d_2.Z(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = S0.i_2.e
                    h0.d_2.Z(composer, columnLocals, setLocals)
                    val setKeyHash = S0.i_2.i
                    // setKeyHash is applied only when composer.O is true or composer.K() differs
                    // from the key hash read earlier; when they are equal, A.a_2.t is skipped.
                    if (composer.O || composer.K() != columnKeyHash) {
                        A.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = S0.i_2.c
                    h0.d_2.Z(composer, columnMaterialized, setModifier)
                    // Row node holding the consent text and the icon
                    val rowAlignment = t0.b_2.G
                    val rowMeasurePolicy = U_2.a(
                        R.j_2.a,
                        rowAlignment,
                        composer,
                        48
                    )
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    // The Row is materialized from the plain m_2.d modifier, not from
                    // columnModifier.
                    val rowMaterialized = t0.a_2.c(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    }
                    else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, rowMeasurePolicy, setMeasurePolicy)
                    h0.d_2.Z(composer, rowLocals, setLocals)
                    if (composer.O || composer.K() != rowKeyHash) {
                        A.a_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, rowMaterialized, setModifier)
                    val stringResource_4 = translate(
                        "blikPaymentMethod_blikConfirmation_text_consent",
                        this.context, composer, 2)
                    // The guard rejects zero, negative and NaN weights, since NaN > 0.0 is false;
                    // the fixed 1.0f always passes.
                    if (!(weight > 0.0)) {
                        throw IllegalArgumentException("invalid weight $weight; must be greater than zero")
                    }
                    // Only positive infinity is above Float.MAX_VALUE, so only that value is
                    // capped; 1.0f passes through unchanged into the same a_2.j call the titles
                    // use, here with 12.0f as the fourth argument.
                    val weightedModifier = androidx.compose.foundation.layout.a_2.j(
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        0.0f,
                        0.0f,
                        12.0f,
                        0.0f,
                        11
                    )
                    AppText(weightedModifier, stringResource_4, null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2044)
                    // The icon comes last in the Row, after the text; O0_2.a gets its painter from
                    // A1_2.R with a fixed resource id, a fixed description and A0.w_2.g.
                    O0_2.a(
                        A1_2.R(
                            2131231151,
                            composer, 6
                        ), "Blik payment icon", null, A0.w_2.g, composer, 3120, 4
                    )
                    // closes the Row
                    composer.p(true)
                    // Because composer.p(true) has just closed the Row, ConsentCheckbox and the
                    // note text below it are later children of the Column, not of the Row.
                    ConsentCheckbox(null, false, null, false, true, composer, 24576, 15)
                    val stringResource_5 = translate(
                        "blikPaymentMethod_blikConfirmation_text_needToAgreeWithTerms",
                        this.context, composer, 2)
                    // This is the only AppText here that passes a style, bodySmall read from
                    // LocalAppTypography through composer.k, and the only one that passes null
                    // where the others pass a modifier.
                    AppText(
                        null,
                        stringResource_5,
                        null,
                        0.0f,
                        null,
                        (composer.k(LocalAppTypography) as AppTypography).bodySmall,
                        false,
                        0,
                        false,
                        0,
                        null,
                        composer,
                        0,
                        2013
                    )
                    // closes the Column
                    composer.p(true)
                }
                // Every branch, skipped or drawn, ends by returning Unit; the final
                // composer.p(true) closes the Column opened above.
                return Unit
            }
        }
    }
}
