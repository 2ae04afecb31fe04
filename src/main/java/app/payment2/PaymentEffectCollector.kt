/*
 * Collects the presenter's effect flow and passes each effect to a fresh PaymentEffectHandler
 * built from the stored navigation object and flags.
 */
package app.payment2

import D2.B_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import lt.torvabex.presentation.activity.main.MainActivity

internal class PaymentEffectCollector(
    private val presenter: PaymentMethodsViewModel?,
    private val host: B_2?,
    private val postAuth: Boolean,
    private val activity: MainActivity?,
    private val isFromStartService: Boolean,
    private val hasActiveService: Boolean,
) {
    /**
     * Suspends until the flow ends or the scope is cancelled, and a newer effect cancels an
     * unfinished handle call.
     */
    suspend fun collect(scope: CoroutineScope) {
        presenter?.eventFlow?.collectLatest { eventFlowValue ->
            PaymentEffectHandler(host, postAuth, activity, isFromStartService, hasActiveService).handle(eventFlowValue)
        }
    }
}
