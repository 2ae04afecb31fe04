/*
 * Copies the optional threeDsUrl from this response into a ConfirmGPay model, keeping null when it
 * is absent.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ConfirmGPay

data class ConfirmGPayResponseDto(
    val threeDsUrl: String? = null
) {
    fun toData(): ConfirmGPay {
        return ConfirmGPay(
            threeDsUrl = threeDsUrl
        )
    }
}
