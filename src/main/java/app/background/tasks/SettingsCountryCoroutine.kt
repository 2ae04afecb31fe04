package app.background.tasks

import app.ui.dialog.SettingsViewModel
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 1: the settings
 * dialog switches to the country [countryCode] (SettingsViewModel.switchCountry).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TranslationLoadCoroutine(
    viewModel: SettingsViewModel,
    countryCode: String,
    completion: Continuation<*>?,
    kind: Int,
): suspend () -> Any? = {
    when (kind) {
        1 -> viewModel.switchCountry(countryCode)
        else -> Unit
    }
}
