/*
 * Turns a string id into one ChannelSelectionEvent sent to the listener, with caseIndex, fixed at
 * construction, picking the type: 0 gives NotificationSendingChanged, 1 SendingIntervalChanged, 2
 * MarketingAgreementToggled and any other value PartnerAgreementToggled.
 */
package app.feedback

import app.feedback.ChannelSelectionEvent.ToggleUniPark as MarketingAgreementToggled
import app.feedback.ChannelSelectionEvent.Select as NotificationSendingChanged
import app.feedback.ChannelSelectionEvent.TogglePartner as PartnerAgreementToggled
import app.feedback.ChannelSelectionEvent.SetValue as SendingIntervalChanged
import kotlin.Unit
import kotlin.Function1

class ConsentEventLambda(
    val listener: NotificationSettingsViewModel?,
    val caseIndex: Int,
) : Function1<String, Unit> {
    override fun invoke(id: String): Unit {
        // With a null listener the safe call skips the event entirely, argument included;
        // caseIndex 7, for example, reaches else and sends PartnerAgreementToggled(id).
        when (this.caseIndex) {
            0 -> {
                listener?.onEvent(
                    NotificationSendingChanged(id)
                )
                return Unit
            }

            1 -> {
                listener?.onEvent(
                    SendingIntervalChanged(id)
                )
                return Unit
            }

            2 -> {
                listener?.onEvent(
                    MarketingAgreementToggled(id)
                )
                return Unit
            }

            else -> {
                listener?.onEvent(PartnerAgreementToggled(id))
                return Unit
            }
        }
    }
}
