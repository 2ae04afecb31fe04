/*
 * Suspend refresh routines for three view models, plus a callable that dispatches two of them by
 * kind. Each routine fetches from a repository and writes the result back into its view model's
 * state. RefreshCoroutine lets the message-status and terms refreshes be passed around as a plain
 * suspend block.
 */
package app.background.tasks

import app.data.preferences.readString
import lt.torvabex.presentation.core.map.MapViewModel
import app.map3.ServiceComparator
import app.ui.event.ResetEvent
import terms.TermsViewModel

internal suspend fun MainActivityViewModel.refreshMessageStatus(setRead: Boolean) {
        val statusResponse = notificationRepository.getMessageStatus()
        // With setRead, the latest message, if there is one, is fetched by id before the status is
        // written. The fetched message itself is not used here.
        if (setRead) {
            statusResponse.latestMessage?.id?.let { id ->
                notificationRepository.getMessage(id)
            }
        }

        // A null unread count is stored as 0, and the updated state is also saved under
        // "safe_state".
        uiState?.let { state ->
            state.value = state.value.copy(
                lastUnreadMessage = statusResponse.latestMessage,
                unreadNewsItemsCount = statusResponse.unread ?: 0
            )
            savedStateHandle?.set("safe_state", state.value)
        }

        // ResetEvent goes out only when setRead is true, and only after the state has been
        // updated.
        if (setRead) {
            sendEffect(ResetEvent)
        }
    }

internal suspend fun TermsViewModel.refreshTermsSettings(clearCache: Boolean) {
        val currentSettings = uiState.value.settings

        // Local settings are saved first, so fetchSettings runs only after the save completes.
        if (currentSettings != null) {
            settingsRepository.saveSettings(currentSettings)
        }
        configurationLoader.dataStore.readString("last_used_language")?.let { lang ->
            settingsRepository.updatePreferredLanguage(lang)
        }
        val newSettings = settingsRepository.fetchSettings()
        // hasActivePaymentMethod is kept from the current state, not from the fetched copy. It is
        // read from uiState again here, after the suspending calls.
        val adjustedSettings = newSettings.copy(hasActivePaymentMethod = uiState.value.settings?.hasActivePaymentMethod)

        settingsRepository.clearTemporaryCountry()
        updateSettings(adjustedSettings, clearCache)
    }

internal suspend fun MapViewModel.refreshActiveServices(excludeId: String?, forceRefresh: Boolean) {
    val rawServices = mapRepository.fetchActiveParkingZones()

    // Hidden zones are dropped before sorting, so loadServices sees only visible ones.
    val sortedServices = rawServices
        .filter { !it.hidden }
        .sortedWith(ServiceComparator(0))

    sortedServices?.let {
        loadServices(it, excludeId, forceRefresh)

        // Payment status is requested only when at least one visible service remains, though an
        // empty list is still passed to loadServices.
        if (sortedServices.isNotEmpty()) {
            requestPaymentStatus()
        }
    }
}

/**
 * A refresh above as the block of a request: [kind] 1 is the terms screen's
 * (refreshTermsSettings with [value] as clearCache), any other the main view model's message status
 * (refreshMessageStatus with [value] as setRead).
 */
class RefreshCoroutine(
    private val owner: Any,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * The owner is cast according to kind, so a kind that does not match the owner's type throws
     * ClassCastException. Both branches return Unit.
     */
    override suspend fun invoke(): Any? = when (kind) {
        1 -> (owner as TermsViewModel).refreshTermsSettings(value)
        else -> (owner as MainActivityViewModel).refreshMessageStatus(value)
    }
}
