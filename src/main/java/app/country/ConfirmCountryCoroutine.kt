package app.country

import kotlin.coroutines.Continuation

/**
 * The country selection's confirm, run as a request of [viewModel]: loads the picked country's
 * settings, configuration and translations (loadCountryConfiguration). [completion] is the
 * caller's continuation, null when the block is handed to a launcher.
 */
class ConfirmCountryCoroutine(
    private val viewModel: AuthSelectCountryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        loadCountryConfiguration(viewModel)
        return Unit
    }
}
