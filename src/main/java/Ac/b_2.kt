package Ac

import android.content.Context
import app.coroutines.SuspendBlock
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState

/**
 * Composable content by kind that R8 merged; [kind] 3 is the bank accounts screen's bottom
 * (UiUtils.BankAccountsContent): the confirm button, enabled once an account is selected, which
 * confirms the selected account for the transaction [argument] (SuspendBlock case 4, whose event
 * the screen's effect then handles).
 */
class b_2(
    private val context: Context,
    private val state: AuthBankAccountsState,
    private val viewModel: Ua.b_2?,
    private val argument: String,
    val kind: Int,
) : V8.l<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h0.o_2
        val text = yd.a_2.i("general_button_confirm", context, composer, 2)
        val viewModel = viewModel
        K0.c_2.e(null, state.selectedBankAccountId != null, false, null, null, text, false, null, null, {
            viewModel?.launch(SuspendBlock(viewModel, argument, 4))
        }, composer, 0, 477)
        return Unit
    }
}
