/*
 * Copies the total and available outlet counts into ChargeOutletCount in that order, unchanged.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ChargeOutletCount

data class ChargeOutletCountDto(
    val totalOutlets: Int,
    val availableOutlets: Int,
) {
    fun toData() = ChargeOutletCount(totalOutlets, availableOutlets)
}
