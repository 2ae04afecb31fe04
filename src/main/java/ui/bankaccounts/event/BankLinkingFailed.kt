package ui.bankaccounts.event

/**
 * The bank gave no account to pick: the link was not confirmed before the status checks ran out,
 * or it was confirmed without accounts. BankAccountsViewModel sends it on its eventFlow.
 */
object BankLinkingFailed
