package Bc

import app.nav.destinations.BaseViewModel
import app.ui.CitizenCardViewModel
import app.ui.lazy.ViewModelJob
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effect of UiUtils.CitizenCardContent: loads the user's citizen cards into the view model's state
 * (ViewModelJob 6), as a request of the view model ([kind] 14 is the only kind the code builds).
 */
class h_2(
    private val viewModel: CitizenCardViewModel?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel ?: return
        BaseViewModel.launchRequest(vm, false, false, null, null, ViewModelJob(vm, null, 6), 63)
    }
}
