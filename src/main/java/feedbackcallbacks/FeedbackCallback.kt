package feedbackcallbacks

import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The feedback dialog was answered with a rating (an Int): it is sent for the map's country and the
 * id the server gives it is kept with the rating. [kind] is the index the view model passes.
 */
class FeedbackCallback(
    private val vm: MapViewModel,
    @Suppress("UNUSED_PARAMETER") private val hasPhoneNumber: Boolean,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val rating = result as? Int ?: return
        val countryCode = vm.mapState.value.lastUsedCountryCode ?: return
        vm.launchRequest(showLoading = false) {
            val id = vm.mapRepository.rateService(countryCode, rating)
            vm.saveState(vm.mapState.value.copy(feedbackId = id, feedbackRating = rating))
        }
    }
}
