/*
 * Parcelable, immutable state for the GSM confirmation-code screen: optional phone number and
 * transaction id, a required token, and error, DvOne and resend flags.
 */
package lt.torvabex.presentation.core.phone_confirmation_code_gsm.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneConfirmationCodeGsmState(
    val phoneNumber: String?,
    val transactionId: String?,
    val token: String,
    val isError:Boolean,
    val isDvOne:Boolean,
    val isResentSmsEnabled:Boolean,
):Parcelable
