package Hb

import app.ui.item.ItemActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect of UiUtils.BankAccountsContent: follows the bank accounts view model's events on
 * [navController] ([kind] 2, as ItemActionCoroutine runs it, with [flag] the screen's postAuth).
 */
class d_2(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: Any?,
    private val navController: Any,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ItemActionCoroutine(kind, flag, viewModel, navController).run(scope)
    }
}
