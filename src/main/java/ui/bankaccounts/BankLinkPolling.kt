package ui.bankaccounts

import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState

/** The bank link status is being checked: the screen shows its progress (saved under "safe_state"). */
fun BankAccountsViewModel.startPolling() = setCheckingBankLinkStatus(true)

/** The checks of the bank link status are over. */
fun BankAccountsViewModel.stopPolling() = setCheckingBankLinkStatus(false)

private fun BankAccountsViewModel.setCheckingBankLinkStatus(checking: Boolean) {
    stateFlow.value = (stateFlow.value as AuthBankAccountsState).copy(checkingBankLinkStatus = checking)
    savedStateHandle["safe_state"] = stateFlow.value
}
