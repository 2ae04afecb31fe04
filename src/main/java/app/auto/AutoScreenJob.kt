package app.auto

import app.coroutines.ActiveServiceScreen
import app.coroutines.ServiceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Work on a car screen, picked by [kind]. 0: the active service screen took over a newer session of
 * its service; its price is fetched again and the screen redrawn.
 */
class AutoScreenJob(
    private val screen: ActiveServiceScreen,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (screen.viewModel as ServiceViewModel).updatePrice()
        screen.invalidate()
    }
}
