/*
 * Holds one tax entry as received from the remote side, and toData copies every field into the
 * local Taxes model without changing it. Null strings and lists stay null, and isActive is the
 * only required value besides id.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TaxType

data class TaxesDto(
    val id: String,
    val name: String?,
    val zoneName: String?,
    val description: String?,
    val shortDescription: String?,
    val iconKey: String?,
    val color: String?,
    val supportedPaymentMethods: List<PaymentMethodType>?,
    val applyApplicationFeeTo: List<PaymentMethodType>?,
    val isActive: Boolean,
    val taxType: AssetType?,
    val taxIntegrationType: TaxType?,
) {
    /**
     * Unlike the group mappers, blank strings are kept as they are and are not turned into null.
     */
    fun toData() = Taxes(
        id = id,
        name = name,
        zoneName = zoneName,
        description = description,
        shortDescription = shortDescription,
        iconKey = iconKey,
        color = color,
        supportedPaymentMethods = supportedPaymentMethods,
        applyApplicationFeeTo = applyApplicationFeeTo,
        isActive = isActive,
        taxType = taxType,
        taxIntegrationType = taxIntegrationType,
    )
}
