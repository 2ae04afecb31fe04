// Stand-in for Play services wallet's PaymentData (not served by any registry): the JSON answer of Google Pay.
// The stand-in pays nothing by itself; only a test's own call (fromJson) makes one.
package com.google.android.gms.wallet

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentData = PaymentData(json)
    }
}
