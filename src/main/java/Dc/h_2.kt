package Dc

import app.ui.service.startAddBankAccount
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import ui.bankaccounts.BankAccountsViewModel
import kotlin.coroutines.Continuation

/**
 * Effect of UiUtils.BankAccountsContent, keyed by the transaction id [argument]: starts adding the
 * bank account of that transaction ([kind] 8 is the only kind the code builds).
 */
class h_2(
    private val argument: String?,
    private val viewModel: BankAccountsViewModel?,
    private val activity: MainActivity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startAddBankAccount(argument, viewModel, activity)
    }
}
