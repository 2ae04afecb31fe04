/*
 * Stores one call's arguments in five untyped slots plus a kind, and on invoke casts them back and
 * makes that call again on the given composer with bit 0 of changed set (6 becomes 7). Each
 * constructor fixes the kind and the slot layout that invoke's casts expect.
 */
package Ac

import app.ui.util.UiUtils
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import lt.torvabex.presentation.auth.tos.data.AuthTermsOfServiceState

/**
 * Restart lambda of UiUtils.PriceSummaryCard (first constructor) or UiUtils.BankAccountsContent
 * (second), or oc/DialogUtils' TermsOfServiceContent (third, kind 8): composes the card or the screen again with
 * the same arguments.
 */
class l : (h0.o_2, Int) -> Unit {
    /**
     * Set by the constructor, never by a caller: 0 price card, 1 bank accounts, 2 terms of
     * service.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val changed: Int

    constructor(modifier: t0.p_2, isStopping: Boolean, title: String, prices: TransactionPrices?, onEvent: Function1<Any?, Unit>, changed: Int) {
        kind = 0; first = modifier; second = isStopping; third = title; fourth = prices; fifth = onEvent; this.changed = changed
    }

    constructor(navController: D2.B_2, state: AuthBankAccountsState, viewModel: Ua.b_2?, argument: String, flag: Boolean, changed: Int) {
        kind = 1; first = navController; second = state; third = viewModel; fourth = argument; fifth = flag; this.changed = changed
    }

    /**
     * The kind parameter is ignored; this constructor always sets 2, storing viewModel in fourth
     * and isUpdate in fifth, which invoke passes in swapped order.
     */
    constructor(changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, navigation: D2.B_2?, state: AuthTermsOfServiceState, argument: String?,
            viewModel: qb.d_2?, isUpdate: Boolean) {
        this.kind = 2; first = navigation; second = state; third = argument; fourth = viewModel; fifth = isUpdate; this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: h0.o_2, ignored: Int) {
        val flags = h0.d_2.e0(changed or 1)
        if (kind == 2) {
            oc.TermsOfServiceContent(first as D2.B_2?, second as AuthTermsOfServiceState, third as String?, fifth as Boolean,
                    fourth as qb.d_2?, composer, flags)
        } else if (kind == 0) {
            UiUtils.PriceSummaryCard(first as t0.p_2, second as Boolean, third as String, fourth as TransactionPrices?,
                    fifth as Function1<Any?, Unit>, composer, flags)
        } else {
            // Any kind other than 0 and 2 lands here; only the second constructor sets 1.
            UiUtils.BankAccountsContent(first as D2.B_2, second as AuthBankAccountsState, third as Ua.b_2?, fourth as String,
                    fifth as Boolean, composer, flags)
        }
    }
}
