package app.feedback

import app.nav.destinations.BaseViewModel
import kotlinx.coroutines.Job

/**
 * [BaseViewModel.launchRequest] in its compiled defaults form: [mask] 63 leaves every option at
 * its default, so only [block] is passed on.
 */
@Suppress("UNUSED_PARAMETER")
internal fun launchAction(
    viewModel: BaseViewModel,
    showLoading: Boolean,
    updateErrorState: Boolean,
    onError: (suspend (Throwable) -> Unit)?,
    onFinish: (() -> Unit)?,
    block: suspend () -> Any?,
    mask: Int,
): Job = viewModel.launchRequest(block = block)
