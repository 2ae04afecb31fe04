package Ua

import ui.bankaccounts.BankAccountsViewModel

/** The bank accounts screen's view model under the name its route (UiUtils.BankAccountsRoute) gives it. */
typealias b_2 = BankAccountsViewModel

/** The screen state. */
val BankAccountsViewModel.p get() = stateFlow
