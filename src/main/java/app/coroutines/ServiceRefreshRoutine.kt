/*
 * Forwards each duration and price text from the owner's view model to a new
 * ServiceRefreshCollector; the view model must be a ServiceViewModel or the cast throws.
 */
package app.coroutines

internal class ServiceRefreshRoutine(private val owner: ActiveServiceScreen) {
    suspend fun collectDuration() {
        (owner.viewModel as ServiceViewModel).durationText.collect { text ->
            ServiceRefreshCollector(owner).handleDurationText(text)
        }
    }

    suspend fun collectPrice() {
        (owner.viewModel as ServiceViewModel).priceText.collect { text ->
            ServiceRefreshCollector(owner).handlePriceText(text)
        }
    }
}
