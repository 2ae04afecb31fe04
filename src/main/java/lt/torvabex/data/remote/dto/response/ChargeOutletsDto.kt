/*
 * Unwraps the outlets response to its list of ChargeOutlet models, returned as is.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ChargeOutlet

data class ChargeOutletsDto(
    val outlets: List<ChargeOutlet>,
) {
    fun toData() = outlets
}
