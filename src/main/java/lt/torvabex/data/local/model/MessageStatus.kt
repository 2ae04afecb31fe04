package lt.torvabex.data.local.model

/** Count of unread in-app messages and the latest one (app-messages/status). */
data class MessageStatus(
    val unread: Int? = null,
    val latestMessage: Message? = null,
)
