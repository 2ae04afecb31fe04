/*
 * Draws the bank account selection screen. Which part it draws depends on which of its two
 * constructors ran. Mode 1 shows a loading indicator while `checkingBankLinkStatus` is true.
 * Otherwise it wraps a new mode-0 instance in `A1_2.b`, passing whether `bankAccounts` is non-null
 * as the first argument. Mode 0 lays out a full-width column with a localized header and a
 * `BankAccountSelector` whose selection callback goes to the view model.
 */
package ui.bankaccounts

import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import colors.AppColors
import colors.LocalColorsHolder
import com.google.android.gms.internal.measurement.A1_2
import dimens.Dimens
import dimens.LocalDimensHolder
import h0.G0_2
import h0.f0
import h0.o_2
import lambdas.ViewModelCallback
import localization.Strings
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import selector.BankAccountSelectorKt
import texts.AppText
import t0.*
import A0.*
import h0.*
import K5.o

/**
 * Composable content of the bank account selection screen.
 * Variant 0 draws the header and the account selector inside the fade visibility,
 * variant 1 draws the scaffold body (loading indicator or the faded selector).
 */
class BankAccountsContent : V8.l<Any?, Any?, Any?, Any?> {
    /**
     * `variant` is fixed by the constructor: 0 when `context` comes first, 1 when `state` comes
     * first. Nothing else changes it.
     */
    @JvmField val variant: Int
    @JvmField val context: Context
    @JvmField val state: AuthBankAccountsState
    @JvmField val viewModel: BankAccountsViewModel
    @JvmField val accounts: G0_2<*>

    /**
     * Context-first argument order selects mode 0, the column with the header and the selector.
     */
    constructor(context: Context, state: AuthBankAccountsState, viewModel: BankAccountsViewModel, accounts: G0_2<*>) {
        variant = 0
        this.context = context
        this.state = state
        this.viewModel = viewModel
        this.accounts = accounts
    }

    /**
     * State-first argument order selects mode 1, the loading or selector switch.
     */
    constructor(state: AuthBankAccountsState, context: Context, viewModel: BankAccountsViewModel, accounts: G0_2<*>) {
        variant = 1
        this.state = state
        this.context = context
        this.viewModel = viewModel
        this.accounts = accounts
    }

    /**
     * `scope` is not read in either mode, and mode 0 ignores `changedArg`.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as o_2
                // The column uses `fillMaxWidth`. The `composer.Z()` sequence opened below is
                // paired by the `composer.p(true)` at 510.
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.c
                val columnPolicy: R.w_2 = R.u_2.a(R.j_2.b, t0.b_2.I, composer, 0)
                val compoundKey = composer.P
                val localMap: f0 = composer.m()
                val materialized: t0.p_2 = t0.a_2.c(composer, fillMaxWidth)
                val nodeFactory: S0.n_2 = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, columnPolicy, S0.i_2.f)
                h0.d_2.Z(composer, localMap, S0.i_2.e)
                val compoundKeySetter: S0.h_2 = S0.i_2.i
                if (composer.O || composer.K() != compoundKey) {
                    A.a_2.t(compoundKey, composer, compoundKey, compoundKeySetter)
                }
                h0.d_2.Z(composer, materialized, S0.i_2.c)
                // The header's top padding comes from the `Dimens` read from `LocalDimens`, while
                // the other sides are passed as 0.0f.
                val headerPadding = (composer.k(LocalDimensHolder.LocalDimens) as Dimens).topPadding().value
                val modifierCompanion: t0.m_2 = t0.m_2.d
                AppText.text(
                    androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0f, headerPadding, 0.0f, 0.0f, 13),
                    Strings.localized("bankAccount_selectBankAccount_header", context, composer, 2), null, 0.0f, null, null, false,
                    0, false, 0, null, composer, 0, 2044
                )
                val colorsLocal = LocalColorsHolder.LocalAppColors
                val containerColor = (composer.k(colorsLocal) as AppColors).containerColor.a
                val fullWidth: t0.p_2 = androidx.compose.foundation.layout.d_2.b(modifierCompanion, 1.0f)
                // `accounts.value` must be a `List`. Any other type makes this cast throw
                // `ClassCastException`.
                val accountList = this.accounts.value as List<*>
                val selectedId = state.selectedBankAccountId
                val contentColor = (composer.k(colorsLocal) as AppColors).contentColor.a
                val containerColorValue = A0.w_2(containerColor)
                val contentColorValue = A0.w_2(contentColor)
                composer.V(470643929)
                val viewModel = this.viewModel
                val viewModelChanged = composer.h(viewModel)
                var onSelect = composer.K()
                // The selection callback captures the view model and is rebuilt when the composer
                // reports a change to it, or when the slot reads `empty`.
                if (viewModelChanged || onSelect === h0.k.a) {
                    onSelect = ViewModelCallback(15, viewModel)
                    composer.f0(onSelect)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelectAccount = onSelect as (Any?) -> Unit
                composer.p(false)
                BankAccountSelectorKt.BankAccountSelector(
                    fullWidth, containerColorValue, null, null, false, false, accountList, selectedId,
                    contentColorValue, 0.0f, onSelectAccount, composer, 6, 0, 572
                )
                composer.p(true)
                return Unit
            }
            else -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Only in mode 1: when `changed` masked with 0x11 equals 16 and `composer.B()`
                // returns true, only `composer.O()` runs.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val currentState = state
                    // While the link status is being checked, the indicator replaces the selector
                    // entirely. The `accounts` list is not read in that case.
                    if (currentState.checkingBankLinkStatus) {
                        composer.V(2030944932)
                        K5.a_2.o(0, composer)
                        composer.p(false)
                    } else {
                        composer.V(2031017906)
                        // Example: a null `bankAccounts` gives `visible` false, and a non-null
                        // list, even an empty one, gives true.
                        val visible = currentState.bankAccounts != null
                        val viewModel = this.viewModel
                        val accounts = this.accounts
                        A1_2.b(
                            visible, null, null,
                            p0.b_2.c(-2047414536, BankAccountsContent(context, currentState, viewModel, accounts), composer),
                            composer, 3072, 6
                        )
                        composer.p(false)
                    }
                }
                return Unit
            }
        }
    }
}
