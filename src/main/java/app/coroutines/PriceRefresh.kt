/*
 * Variant 0 only reprices. Any other variant first reloads the active service and then reprices.
 */
package app.coroutines

class PriceRefresh(
    private val viewModel: ServiceViewModel,
    private val variant: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(argument: Any?) {
        when (variant) {
            0 -> viewModel.updatePrice()
            else -> {
                viewModel.loadActiveService()
                viewModel.updatePrice()
            }
        }
    }
}
