// Stand-in for Play services wallet's PaymentDataRequest (not served by any registry): Google Pay's request, as JSON.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
