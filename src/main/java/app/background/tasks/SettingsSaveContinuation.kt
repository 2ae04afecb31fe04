package app.background.tasks

import app.ui.dialog.SettingsViewModel
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.model.Settings

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 8: the settings
 * dialog saves the confirmed [settings] on the server.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ParkingActionContinuation(
    settings: Settings,
    viewModel: SettingsViewModel,
    completion: Continuation<*>?,
    kind: Int,
): suspend () -> Any? = {
    when (kind) {
        8 -> viewModel.settingsRepository.saveSettings(settings)
        else -> Unit
    }
}
