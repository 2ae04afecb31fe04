/*
 * Builds the JSON pieces of a Google Pay API 2.0 request: a card payment method with the allowed
 * networks and auth methods, the same method extended with a gateway tokenization spec, merchant
 * info picked by country, and transaction info from a PayResponse. Each function returns a new
 * JSONObject, while the two JSONArray values are shared by every card method built. Callers
 * combine these objects into the full request themselves.
 */
package app.payment3

import androidx.compose.ui.text.intl.Locale
import lt.torvabex.data.local.model.PayResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

val centsPerUnit = BigDecimal(100)

val baseRequest = JSONObject().apply {
    put("apiVersion", 2)
    put("apiVersionMinor", 0)
}

val allowedCardNetworks = JSONArray(PaymentSchemes.cardNetworks)

val allowedAuthMethods = JSONArray(PaymentSchemes.authMethods)

fun cardPaymentMethod(): JSONObject {
    val cardPaymentMethod = JSONObject()

    // Card Parameters
    val parameters = JSONObject().apply {
        put("allowedAuthMethods", allowedAuthMethods)
        put("allowedCardNetworks", allowedCardNetworks)
    }
    cardPaymentMethod.put("type", "CARD")
    cardPaymentMethod.put("parameters", parameters)

    return cardPaymentMethod
}

@Throws(JSONException::class)
fun gatewayTokenization(gatewayMerchantId: String): JSONObject {
    val cardPaymentMethod = cardPaymentMethod()
    val tokenizationSpec = JSONObject()
    tokenizationSpec.put("type", "PAYMENT_GATEWAY")
    // Check with your payment gateway on the parameters to pass.
    tokenizationSpec.put("parameters", JSONObject(mapOf(
        "gateway" to "decta",
        "gatewayMerchantId" to gatewayMerchantId
    )))
    cardPaymentMethod.put("tokenizationSpecification", tokenizationSpec)

    return cardPaymentMethod
}

@Throws(JSONException::class)
fun merchantInfo(merchantName: String, countryCode: String?): JSONObject {
    return JSONObject().apply {
        put("merchantName", merchantName)
        put(
            "merchantId", when (countryCode?.lowercase(Locale.current.platformLocale)) {
                "lt" -> "BCR2DN4TXW42RIBY"
                "lv" -> "BCR2DN4TW6G2V22V"
                "ee" -> "BCR2DN4TW6G755DV"
                "pl" -> "BCR2DN4TW6G3ZZS5"
                else -> ""
            }
        )
    }
}

@Throws(JSONException::class)
fun transactionInfo(response: PayResponse): JSONObject {
    val amount = response.amount
    // Amount is given in cents
    val amountString = amount?.let {
        // The amount is in cents, so it is divided by 100 and kept to two decimals: 1250 becomes
        // 12.50 and 5 becomes 0.05. A null amount builds no price string.
        BigDecimal(it).divide(centsPerUnit)
            .setScale(2, RoundingMode.HALF_EVEN)
            .toString()
    }
    return JSONObject().apply {
        // When amountString is null, org.json removes the key instead of storing a value, so the
        // object then has no totalPrice.
        put("totalPrice", amountString)
        put("totalPriceStatus", "FINAL")
        put(
            "countryCode",
            response.countryCode ?: "LT"
        )
        put("currencyCode", response.currencyCode ?: "EUR")
    }
}
