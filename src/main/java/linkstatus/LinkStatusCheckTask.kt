package linkstatus

import app.nav.destinations.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import lt.torvabex.presentation.auth.bank_accounts.data.AuthBankAccountsState
import ui.bankaccounts.BankAccountsViewModel
import ui.bankaccounts.event.BankLinkingFailed

/**
 * Checks whether the bank linked the accounts of transaction [requestId]: once a second, up to
 * [maxAttempts] times (15 when not set). While it checks, the screen shows its progress; a linked
 * status shows the accounts to pick from. [nextRequestId] is the id the next check asks for (null
 * stops after this one).
 */
class LinkStatusCheckTask(
    private val viewModel: BankAccountsViewModel,
    private val maxAttempts: Int?,
    private val requestId: String,
    private val nextRequestId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val state = viewModel.stateFlow
        fun update(change: (AuthBankAccountsState) -> AuthBankAccountsState) {
            state.value = change(state.value as AuthBankAccountsState)
            viewModel.savedStateHandle["safe_state"] = state.value
        }
        // The counter lives on the view model, so it keeps counting across the chained checks.
        if (++viewModel.retryCount >= (maxAttempts ?: 15)) {
            update { it.copy(checkingBankLinkStatus = false) }
            viewModel.eventChannel.emit(BankLinkingFailed)
            return Unit
        }
        update { it.copy(checkingBankLinkStatus = true) }
        val status = viewModel.paymentRepository.libBankLinkStatus(requestId)
        if (status.isLinked) {
            viewModel.retryCount = 0
            val accounts = status.bankAccounts
            update { it.copy(checkingBankLinkStatus = false, bankAccounts = if (accounts.isNullOrEmpty()) it.bankAccounts else accounts) }
            if (accounts.isNullOrEmpty()) {
                viewModel.eventChannel.emit(BankLinkingFailed)
            }
            return Unit
        }
        delay(1000L)
        if (nextRequestId != null) {
            BaseViewModel.launchDefault(
                viewModel, false, false, null, null,
                LinkStatusCheckTask(viewModel, maxAttempts, nextRequestId, nextRequestId, null), 63,
            )
        }
        return Unit
    }
}
