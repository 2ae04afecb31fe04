package effects

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import app.phone.event.PhoneEvent
import app.phone.verify.PhoneNumberDvOneEnterViewModel
import app.ui.service.handlePhoneEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The phone number screen's event effect: each event of [viewModel] clears the focus or moves on
 * to the code confirmation (MainActivityEffects.handlePhoneEvent). Launched with kind 16.
 */
class FocusEffect(
    private val viewModel: PhoneNumberDvOneEnterViewModel,
    private val focusManager: FocusManager,
    private val navController: NavController?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.eventFlow as Flow<*>).collect { event ->
            handlePhoneEvent(event as PhoneEvent, focusManager, navController)
        }
    }
}
