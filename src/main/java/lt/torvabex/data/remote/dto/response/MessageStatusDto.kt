/*
 * Carries the unread count and latest message; toData passes both into MessageStatus as they are,
 * nulls included.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.MessageStatus

data class MessageStatusDto(
    val unread: Int? = null,
    val latestMessage: Message? = null
) {
    fun toData(): MessageStatus {
        return MessageStatus(
            unread = unread,
            latestMessage = latestMessage
        )
    }
}
