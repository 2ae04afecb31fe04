package Ua

/** The bank accounts screen's body (ui.bankaccounts.BankAccountsContent) under the name UiUtils.BankAccountsContent gives it. */
typealias a_2 = ui.bankaccounts.BankAccountsContent
