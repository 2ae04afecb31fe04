/*
 * Maps a nullable-field card response onto the local CitizenCard model, copying each field
 * unchanged, nulls included.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.CitizenCard

data class CitizenCardDto(
    val id: String? = null,
    val title: String? = null,
    val userCode: String? = null
) {
    fun toData(): CitizenCard {
        return CitizenCard(
            id = id,
            title = title,
            userCode = userCode
        )
    }
}
