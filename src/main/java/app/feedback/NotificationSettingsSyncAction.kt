/*
 * Runs one suspend step of notification settings sync for a user against the view model's
 * repository and state. The fetch path groups the fetched marketing agreements by type, picks an
 * interval id and copies everything into the state, then mirrors that state into the saved state
 * handle. The send path builds a request from the selected channels, the chosen interval and all
 * agreements, sends it, and only then emits NotificationSettingsSaved on the view model's action
 * flow.
 */
package app.feedback

import lt.torvabex.data.local.model.MarketingAgreement
import lt.torvabex.data.local.model.NotificationChannel
import lt.torvabex.data.local.type.MarketingAgreementType
import lt.torvabex.data.remote.dto.request.MarketingAgreementRequestDto
import lt.torvabex.data.remote.dto.request.NotificationChannelDto

// Mode 0 loads the notification settings into the state, mode 1 sends the current state.
class NotificationSettingsSyncAction(
    val viewModel: NotificationSettingsViewModel,
    val userId: String,
    val mode: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val settings = viewModel.settingsRepository.fetchNotificationSettings(userId)

                // LinkedHashMap keeps each type's agreements in fetched order; a type with no
                // agreements has no entry, so its state list becomes null rather than empty.
                val agreementsByType = LinkedHashMap<MarketingAgreementType, MutableList<MarketingAgreement>>()
                for (agreement in settings.marketingAgreements) {
                    agreementsByType.getOrPut(agreement.type) { ArrayList() }.add(agreement)
                }

                val stateFlow = viewModel.state
                val currentState = stateFlow.value
                // Prefers the interval marked selected, then the first interval, then an empty
                // string; e.g. [a, b(selected)] gives b, [a, b] gives a, and no intervals gives
                // "".
                val selectedIntervalId = settings.parkingNotificationIntervals
                    .firstOrNull { it.selected == true }
                    ?.id
                    ?: settings.parkingNotificationIntervals.firstOrNull()?.id
                    ?: ""

                stateFlow.value = currentState.copy(
                    parkingNotificationIntervalSelected = selectedIntervalId,
                    partnerMarketingAgreements = agreementsByType[MarketingAgreementType.PARTNER],
                    uniParkMarketingAgreements = agreementsByType[MarketingAgreementType.UNIPARK],
                    parkingNotificationIntervals = settings.parkingNotificationIntervals,
                    parkingNotificationChannels = settings.parkingNotificationChannels,
                )
                // Written after the state update, so a view model restored from the handle starts
                // from the fetched settings.
                viewModel.savedStateHandle["safe_state"] = stateFlow.value
            }
            else -> {
                val repository = viewModel.settingsRepository
                val stateFlow = viewModel.state
                val intervalId = stateFlow.value.parkingNotificationIntervalSelected
                // Only channels with selected == true are sent, with code, selected and
                // translationKey cleared; a null selected counts as not selected.
                val selectedChannels = stateFlow.value.parkingNotificationChannels
                    .filter { it.selected == true }
                    .map { it.copy(code = null, selected = null, translationKey = null) }
                val uniParkAgreements = stateFlow.value.uniParkMarketingAgreements
                val partnerAgreements = stateFlow.value.partnerMarketingAgreements
                // UniPark agreements come before partner agreements, and a null list contributes
                // nothing.
                val agreements = (uniParkAgreements ?: emptyList()).plus(partnerAgreements ?: emptyList())
                    .map { MarketingAgreementRequestDto(it.agreed, it.id) }
                val dto = NotificationChannelDto(intervalId, selectedChannels, agreements)
                repository.updateNotificationChannel(dto, userId)
                // Emitted only after the update call returns; if that call throws, no event is
                // sent.
                viewModel.mutableActions.emit(NotificationSettingsSaved)
            }
        }
    }
}
