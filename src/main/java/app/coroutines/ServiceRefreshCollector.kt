package app.coroutines

/** Takes each new duration or price text of the active service: its screen draws again with it. */
internal class ServiceRefreshCollector(private val screen: ActiveServiceScreen) {
    fun handleDurationText(text: String) = screen.invalidate()

    fun handlePriceText(text: String) = screen.invalidate()
}
