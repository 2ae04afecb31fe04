package Ec

import app.effects.StateEffectCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The terms screen's settings effect (oc/DialogUtils' TermsOfServiceContent, [kind] 9): runs
 * StateEffectCoroutine case 9 with the settings, view model, country argument and screen state.
 */
class g_2(
    private val settings: Any?,
    private val state: Any?,
    private val viewModel: Any?,
    private val country: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StateEffectCoroutine(kind, settings, viewModel, country, state).run(null)
    }
}
