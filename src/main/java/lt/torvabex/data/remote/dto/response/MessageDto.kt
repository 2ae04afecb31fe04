/*
 * Holds one message from the messages list with every field nullable and defaulting to null;
 * toData copies each field, nulls included, one to one into a Message.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Message

import java.util.Date

/**
 * DTO class for messages list
 */
data class MessageDto(
    val id: String? = null,
    val createdAt: Date? = null,
    val backgroundColor: String? = null,
    val title: String? = null,
    val shortText: String? = null,
    val imageUrl: String? = null,
    val body: String? = null,
    val read: Boolean? = null
) {
    /**
     * No checks or conversions happen here.
     */
    fun toData(): Message {
        return Message(
            id = id,
            createdAt = createdAt,
            backgroundColor = backgroundColor,
            title = title,
            shortText = shortText,
            imageUrl = imageUrl,
            body = body,
            read = read
        )
    }
}
