package app.background.tasks

import lt.torvabex.data.local.model.Settings

/**
 * The request that sends [settings] (a new country whose terms are agreed) to the server, run by
 * the main view model's launchRequest.
 */
class SettingsUpdateTask(
    private val settings: Settings,
    private val viewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.settingsRepository.saveSettings(settings)
}
