package events

/**
 * What the bank accounts screen hands to BankAccountsViewModel.handleEvent (app.payment's
 * PaymentAction): a picked account, a link status check, an error to show.
 */
interface PaymentEvent
