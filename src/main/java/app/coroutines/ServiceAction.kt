package app.coroutines

import androidx.car.app.model.OnClickListener

/**
 * The active service's actions. As a task of its ServiceViewModel: kind 0 sets the model up once,
 * kind 1 restarts its loops. As the click of the active service screen's button: kind 0 stops
 * (Google Pay), kind 1 pays (off-street), kind 2 stops; each asks the model to finish the service.
 */
class ServiceAction(private val target: Any, private val kind: Int) : OnClickListener, suspend () -> Unit {

    override suspend fun invoke() {
        val model = target as ServiceViewModel
        if (kind == 0) model.initialized = true
        model.initialize()
    }

    override fun onClick() {
        val screen = target as ActiveServiceScreen
        (screen.viewModel as ServiceViewModel).refreshState()
    }
}
