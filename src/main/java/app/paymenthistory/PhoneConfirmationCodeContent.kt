/*
 * Draws one of two composable bodies chosen by kind. Kind 0 shows a payment history list together
 * with a list-state button. Kind 1 shows a phone confirmation code column with a title, a PIN row
 * and info and error texts. Each constructor fixes kind and fills the same shared fields with
 * values of different types, and invoke casts them back according to kind. Callbacks passed down
 * are kept in composer slots and rebuilt only when the checks on the values they capture return
 * true or the slot holds h0.k.a.
 */
package app.paymenthistory

import D2.B_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutElements.HorizontalAlignElement
import app.callback.EventCallback
import app.callback.PhoneConfirmationCodeGsmViewModel as PhoneConfirmationCodeViewModel
import app.nav.util.AppUtils
import app.nav.util.ListStateButton
import app.phone.input.PinCharacterRow
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeColorsLocal
import app.ticket.rows.ForwardingFunction1
import app.ui.spacing.SectionSpacer
import app.ui.support.InfoText
import app.ui.text.ThemedText
import com.google.android.gms.internal.measurement.A1_2
import h0.G0_2
import h0.o_2
import lt.torvabex.data.local.model.PaymentHistoryItem
import lt.torvabex.presentation.core.payment_history.data.PaymentHistoryState
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState
import t0.*
import A0.*
import R.*
import h0.*

class PhoneConfirmationCodeContent : V8.l<Any?, Any?, Any?, Any?> {
    // Only the constructors set kind: 0 for the payment-history one and 1 for the
    // confirmation-code one. invoke treats any value other than 0 as the confirmation branch.
    @JvmField val kind: Int
    @JvmField val mode: Int
    // Holds the PaymentHistoryState for kind 0 and the Context for kind 1. handlerOrState,
    // itemsOrViewModel and actionsOrAlpha likewise change type with kind, so reading them outside
    // the matching branch fails its cast.
    @JvmField val stateOrContext: Any?
    @JvmField val handlerOrState: Any?
    @JvmField val itemsOrViewModel: Any?
    @JvmField val keyOrTimeZone: String
    @JvmField val actionsOrAlpha: Any?

    constructor(
        mode: Int,
        state: PaymentHistoryState,
        handler: PaymentHistoryController,
        items: List<*>,
        timeZone: String,
        actions: B_2,
    ) {
        kind = 0
        this.mode = mode
        stateOrContext = state
        handlerOrState = handler
        itemsOrViewModel = items
        keyOrTimeZone = timeZone
        actionsOrAlpha = actions
    }

    constructor(
        keyPrefix: String,
        context: Context,
        state: PhoneConfirmationCodeGsmState,
        mode: Int,
        viewModel: PhoneConfirmationCodeViewModel,
        alpha: G0_2<*>,
    ) {
        // keyPrefix starts every translation key in the kind 1 branch, and alpha is read only for
        // the error text.
        kind = 1
        keyOrTimeZone = keyPrefix
        stateOrContext = context
        handlerOrState = state
        this.mode = mode
        itemsOrViewModel = viewModel
        actionsOrAlpha = alpha
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as K.A_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                // The same listState feeds both ListStateButton and the list built by A1_2.d, so
                // the button and the list share one state object.
                val listState = S.C_2.a(composer)
                composer.V(-1319673738)
                val state = stateOrContext as PaymentHistoryState
                val handler = handlerOrState as PaymentHistoryController
                // The ItemClickAction is rebuilt and stored via f0 when the mode, state or handler
                // check returns true or the slot holds h0.k.a; otherwise the cached object is
                // reused.
                val invalid = composer.d(mode) or composer.h(state) or composer.h(handler)
                var onAction = composer.K()
                val empty = h0.k.a
                if (invalid || onAction === empty) {
                    onAction = ItemClickAction(mode, 1, state, handler)
                    composer.f0(onAction)
                }
                val function = onAction as Function0<Unit>
                composer.p(false)
                AppUtils.ListStateButton(listState, 0, function, composer, 3072)
                composer.V(-1319638044)
                val timeZone = keyOrTimeZone
                // The content builder depends on items, timeZone, actions, mode and state. All
                // five checks run because `or` does not short-circuit, and any true result
                // rebuilds PaymentHistoryItemsBuilder.
                val keysChanged = composer.h(itemsOrViewModel as List<*>) or composer.f(timeZone) or
                    composer.h(actionsOrAlpha as B_2)
                val invalidContent = composer.d(mode) or keysChanged or composer.h(state)
                // The elements must be PaymentHistoryItem. The constructor only requires List<*>
                // and this cast is unchecked, so a wrong element surfaces later, when
                // PaymentHistoryItemsBuilder iterates the list.
                val items = itemsOrViewModel as List<PaymentHistoryItem>
                val actions = actionsOrAlpha as B_2
                var content = composer.K()
                if (invalidContent || content === empty) {
                    content = PaymentHistoryItemsBuilder(items, timeZone, actions, mode, state)
                    composer.f0(content)
                }
                val function1 = content as Function1<Any?, Unit>
                composer.p(false)
                A1_2.d(null, listState, null, null, null, null, false, function1, composer, 0, 253)
                return Unit
            }
            else -> {
                p1 as R.s_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as the payment row: when the masked bits equal 16 and
                // B() is true, only O() runs and none of the column content below is built.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val companion = t0.m_2.d
                    val modifier = androidx.compose.foundation.layout.d_2.b(companion, 1.0f)
                    val context = stateOrContext as Context
                    val state = handlerOrState as PhoneConfirmationCodeGsmState
                    val viewModel = itemsOrViewModel as PhoneConfirmationCodeViewModel
                    val alpha = actionsOrAlpha as G0_2<*>

                    // Column layout node emitted inline
                    val measurePolicy = R.u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = t0.a_2.c(composer, modifier)
                    val factory = S0.i_2.b
                    composer.Z()
                    // composer.O selects between l(factory) and i0() before the measure policy,
                    // locals and modifier are set through h0.d_2.Z.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    h0.d_2.Z(composer, measurePolicy, S0.i_2.f)
                    h0.d_2.Z(composer, localMap, S0.i_2.e)
                    val setKeyHash = S0.i_2.i
                    // A.a_2.t receives keyHash when O is true or when the slot's value differs
                    // from keyHash.
                    if (composer.O || composer.K() != keyHash) {
                        A.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    h0.d_2.Z(composer, materialized, S0.i_2.c)

                    val keyPrefix = keyOrTimeZone
                    // Every translation key is keyPrefix plus a fixed suffix. For example, the
                    // prefix "gsm_" gives "gsm_text_title", "gsm_text_codeInfo" and
                    // "gsm_text_codeError".
                    ThemedText(
                        null, AppUtils.translate(keyPrefix + "text_title", context, composer, 2), null, 0.0f, null,
                        null, false, 0, false, 0, null, composer, 0, 2045,
                    )
                    SectionSpacer(null, false, null, false, true, composer, 24576, 15)
                    val element = HorizontalAlignElement(t0.b_2.J)
                    val code = state.token
                    // The PIN row is disabled while state.isDvOne is true.
                    val enabled = !state.isDvOne

                    // The three callbacks sit in separately keyed groups. The EventCallbacks with
                    // 1 and 2 are rebuilt only on the viewModel check, while the
                    // ForwardingFunction1 also rebuilds on the mode check because it captures mode
                    // too.
                    composer.V(-1562031946)
                    val firstChanged = composer.h(viewModel)
                    var firstCallback = composer.K()
                    val empty = h0.k.a
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = EventCallback(viewModel, 1)
                        composer.f0(firstCallback)
                    }
                    val onChangeOne = firstCallback as Function1<Any?, Unit>
                    composer.p(false)

                    composer.V(-1562036459)
                    val secondChanged = composer.h(viewModel)
                    var secondCallback = composer.K()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = EventCallback(viewModel, 2)
                        composer.f0(secondCallback)
                    }
                    val onChangeTwo = secondCallback as Function1<Any?, Unit>
                    composer.p(false)

                    composer.V(-1562028068)
                    val thirdChanged = composer.h(viewModel) or composer.d(mode)
                    var thirdCallback = composer.K()
                    if (thirdChanged || thirdCallback === empty) {
                        thirdCallback = ForwardingFunction1(mode, 1, viewModel)
                        composer.f0(thirdCallback)
                    }
                    val onChangeThree = thirdCallback as Function1<Any?, Unit>
                    composer.p(false)

                    // code comes from state.token, mode is passed straight through, and the three
                    // cached callbacks follow in the order they were built above.
                    PinCharacterRow(
                        element, code, false, mode, true, enabled, onChangeOne, onChangeTwo, onChangeThree,
                        composer, 24576, 4,
                    )
                    SectionSpacer(null, false, null, false, false, composer, 0, 31)
                    InfoText(
                        null, 0L, false, false,
                        AppUtils.translate(keyPrefix + "text_codeInfo", context, composer, 2), composer, 0, 15,
                    )
                    SectionSpacer(null, false, null, false, false, composer, 0, 31)
                    // alpha.value must be a Number; it is converted to Float and given to nb.d_2.f
                    // with the companion modifier. The colour is field a of the errorTextColor in
                    // the ThemeColors read through composer.k(ThemeColorsLocal).
                    InfoText(
                        nb.d_2.f(companion, (alpha.value as Number).toFloat()),
                        ((composer.k(ThemeColorsLocal) as ThemeColors).errorTextColor.value as A0.w_2).a,
                        true,
                        false,
                        AppUtils.translate(keyPrefix + "text_codeError", context, composer, 2),
                        composer,
                        384,
                        8,
                    )
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
