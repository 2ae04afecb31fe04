/*
 * Variants 0 and 1 reload the active service. Any other variant fully initializes the view model.
 */
package app.coroutines

class ResumeTask(
    private val viewModel: NearbyServicesViewModel,
    private val variant: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (variant) {
            0 -> viewModel.loadActiveService()
            1 -> viewModel.loadActiveService()
            else -> viewModel.initialize()
        }
    }
}
