package account

import creditcardpaymentmethods.RemoveCard
import kotlin.coroutines.Continuation

/**
 * The credit card view model's tasks, chosen by [kind]. Kind 0 (the card removal question's
 * confirm): the listed card [id] is removed. [completion] is the compiled continuation slot the
 * callers pass; not consulted.
 */
class AccountLoginTask(
    private val viewModel: AccountViewModel,
    private val id: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.uiState.value.creditCards.firstOrNull { it.id == id }?.let { viewModel.handleEvent(RemoveCard(it)) }
        }
        return Unit
    }
}
