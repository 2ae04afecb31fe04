/*
 * Pairs an id with an agreed flag; both fields are required.
 */
package lt.torvabex.data.remote.dto.request

data class MarketingAgreementRequestDto(
    val agreed: Boolean,
    val id: String
)
