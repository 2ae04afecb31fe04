package tasks

import kotlin.coroutines.Continuation
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import ui.bankaccounts.BankAccountsViewModel

/**
 * Suspend bodies that R8 merged into one class; [kind] picks the body. Kind 1: the account
 * [accountId] was picked on the bank accounts screen; it becomes the selected one, and is saved.
 */
class AccountSelectionTask(
    private val viewModel: BankAccountsViewModel,
    private val accountId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            1 -> {
                val state = viewModel.stateFlow
                state.value = (state.value as AuthBankAccountsState).copy(selectedBankAccountId = accountId)
                viewModel.savedStateHandle["safe_state"] = state.value
            }
        }
        return Unit
    }
}
