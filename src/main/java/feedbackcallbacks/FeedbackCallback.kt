package feedbackcallbacks

import app.map3.LanguageUpdateAction
import app.map3.OnDoneCallback
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The feedback dialog was answered with a rating (an Int): LanguageUpdateAction sends it and keeps
 * the feedback id the server gives; then the dialog closes. [kind] is the index the view model
 * passes.
 */
class FeedbackCallback(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val hasPhoneNumber: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val rating = result as? Int ?: return
        vm.launchRequest(showLoading = false) {
            LanguageUpdateAction(vm, rating, OnDoneCallback { vm.hideAlertDialog() }).invoke()
        }
    }
}
