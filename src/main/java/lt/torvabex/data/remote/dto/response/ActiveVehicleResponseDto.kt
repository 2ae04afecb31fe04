/*
 * Reduces the active-vehicle response to whether a payment method exists.
 */
package lt.torvabex.data.remote.dto.response

data class ActiveVehicleResponseDto(
    val hasPaymentMethod: Boolean?,
) {
    fun toData(): Boolean {
        // A missing flag is read as false.
        return hasPaymentMethod ?: false
    }
}
