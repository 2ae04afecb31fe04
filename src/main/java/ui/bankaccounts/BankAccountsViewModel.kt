/*
 * Holds the bank account screen state in a flow that is restored from the saved state handle under
 * "safe_state". It also owns an event channel that is exposed through `eventFlow`. `handleEvent`
 * turns three event types into tasks started through `BaseViewModel.launchDefault`, each given
 * this view model. Any other `PaymentEvent` is ignored.
 */
package ui.bankaccounts

import androidx.lifecycle.Q_2
import app.nav.destinations.BaseViewModel
import app.payment.CheckPaymentMethodLinkStatus
import app.payment.ErrorEvent
import events.PaymentEvent
import app.payment.SelectAccount
import h0.b0_2
import lambdas.ViewModelMessageTask
import linkstatus.LinkStatusCheckTask
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import app.parking.remote.PaymentRemoteSource
import ra.J_2
import ra.O_2
import tasks.AccountSelectionTask
import androidx.lifecycle.*

class BankAccountsViewModel(
    savedStateHandle: Q_2,
    paymentRepository: PaymentRemoteSource
) : BaseViewModel(savedStateHandle) {

    @JvmField var retryCount: Int = 0
    @JvmField val savedStateHandle: Q_2 = savedStateHandle
    @JvmField val paymentRepository: PaymentRemoteSource = paymentRepository
    @JvmField val stateFlow: b0_2
    @JvmField val eventChannel: O_2
    @JvmField val eventFlow: J_2

    init {
        // A value stored under "safe_state" that is not an `AuthBankAccountsState` makes this cast
        // throw `ClassCastException`. A missing value gives null.
        val savedState = savedStateHandle.a("safe_state") as AuthBankAccountsState?
        // Restores the saved screen state, or starts in the loading state
        stateFlow = h0.d_2.R(if (savedState == null) AuthBankAccountsState(null, null, true) else savedState, h0.O_2.x)
        // Flow configuration passed as 0 and 7; eventFlow below wraps this same eventChannel instance.
        eventChannel = ra.k.b(0, 7, null)
        eventFlow = J_2(eventChannel)
    }

    // The `when` has no else branch, so event types other than the three below do nothing. The
    // same is true of a null transaction id or a null message.
    fun handleEvent(event: PaymentEvent) {
        when (event) {
            is SelectAccount -> {
                val accountId = event.accountId
                // Selection always launches, passing the account id from the event straight into
                // `AccountSelectionTask`.
                BaseViewModel.launchDefault(this, false, false, null, null, AccountSelectionTask(this, accountId, null, 1), 63)
            }

            is CheckPaymentMethodLinkStatus -> {
                val transactionId = event.transactionId
                val timeoutLimit = event.checkingTimeoutLimit
                if (transactionId != null) {
                    // `transactionId` is passed twice, alongside the timeout limit taken from the
                    // same event.
                    BaseViewModel.launchDefault(
                        this, false, false, null, null,
                        LinkStatusCheckTask(this, timeoutLimit, transactionId, transactionId, null), 63
                    )
                }
            }

            is ErrorEvent -> {
                val message = event.message
                if (message != null) {
                    // Only a non-null message starts a task; the message is passed into
                    // `ViewModelMessageTask` as is.
                    BaseViewModel.launchDefault(this, false, false, null, null, ViewModelMessageTask(this, message, null, 4), 63)
                }
            }
        }
    }
}
