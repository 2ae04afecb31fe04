package events

/** What the notification and marketing consent screen sends to its view model, by item [id]. */
sealed interface ConsentEvent {
    val id: String
}

data class NotificationSendingChanged(override val id: String) : ConsentEvent

data class SendingIntervalChanged(override val id: String) : ConsentEvent

data class MarketingAgreementToggled(override val id: String) : ConsentEvent

data class PartnerAgreementToggled(override val id: String) : ConsentEvent
