package app.coroutines

import androidx.navigation.NavController
import app.ui.effects.NotificationDetailsViewModel
import app.ui.effects.events.LoadNotificationDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState

/**
 * Suspend blocks that R8 merged into one class, picked by [kind]. 18 (app.effects.StateEffectCoroutine
 * case 3, the message details screen's effect): follows the details view model [first]'s events;
 * LoadNotificationDetails loads the message its state names (SuspendBlock case 1, which marks it
 * read and then reports MessageAction.Default: the message is shown as it is).
 */
class SuspendTaskRunner(
    private val first: Any?,
    @Suppress("unused") private val activity: MainActivity?,
    @Suppress("unused") private val navController: NavController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val viewModel = first as NotificationDetailsViewModel
                viewModel.eventFlow.collect { event ->
                    if (event == LoadNotificationDetails) {
                        val id = (viewModel.state.value as NotificationDetailsState).notificationId
                        if (id != null) viewModel.launchRequest(block = SuspendBlock(viewModel, id, 1))
                    }
                }
            }
            else -> throw IllegalStateException("SuspendTaskRunner kind $kind is not written yet")
        }
    }
}
