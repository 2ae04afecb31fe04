// Stand-in for Play services wallet's ApiTaskResult and its Google Pay activity-result contract (not served by
// any registry). The contract answers that nothing was paid (status CANCELED, no PaymentData) unless the
// result delivered to the activity carries payment data, which only a test's own call puts there.
package com.google.android.gms.wallet.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

class ApiTaskResult<T>(val result: T?, val status: Status)

object TaskResultContracts {
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {
        override fun createIntent(context: Context, input: Task<PaymentData>): Intent = Intent(ACTION_PAY)

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> {
            val json = intent?.getStringExtra(EXTRA_PAYMENT_DATA)
            return if (resultCode == Activity.RESULT_OK && json != null) {
                ApiTaskResult(PaymentData.fromJson(json), Status(CommonStatusCodes.SUCCESS))
            } else {
                ApiTaskResult(null, Status(CommonStatusCodes.CANCELED))
            }
        }
    }

    const val ACTION_PAY = "com.google.android.gms.wallet.PAY"
    const val EXTRA_PAYMENT_DATA = "paymentData"
}
