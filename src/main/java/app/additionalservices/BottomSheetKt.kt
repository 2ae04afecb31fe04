package app.additionalservices

import app.retry.ApiHelper
import app.ui.dialog.SettingsViewModel
import events.AppUiState

/**
 * Error handlers of requests that share one class; [kind] picks the handler. 15 (the only one
 * used): a country switch of the settings dialog failed, so the settings view model shows the
 * general server error, as a country without a configuration does; the failed switch is not
 * sent again once the device is back online.
 */
class BottomSheetKt(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        (owner as SettingsViewModel).post(AppUiState.Error(ApiHelper.GENERAL_ERROR))
    }
}
