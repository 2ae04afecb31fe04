/*
 * Converts one active-tax response entry into the local ActiveTax model, field for field.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.ActiveTax
import lt.torvabex.data.local.type.TaxType

data class ActiveTaxesDto(
    val taxId: String,
    val type: TaxType
) {
    fun toData() = ActiveTax(taxId, type)
}
