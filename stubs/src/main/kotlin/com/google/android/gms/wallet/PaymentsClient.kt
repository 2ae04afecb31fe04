// Stand-in for Play services wallet's PaymentsClient (not served by any registry): the Google Pay client that the
// main screen's state holds. A payment service, not rebuilt: the payment data it loads never comes from it; the
// answer is the payment sheet's activity result (contract.TaskResultContracts), unpaid unless a test delivers data.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class PaymentsClient {
    @Suppress("UNUSED_PARAMETER")
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = TaskCompletionSource<PaymentData>().task
}
