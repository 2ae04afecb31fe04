/*
 * Parcelable state holding a nullable country code, the entered phone number and its validity
 * flag.
 */
package lt.torvabex.presentation.core.phone_number_dv_one_enter.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberDvOneEnterState(
    val countryCode: String?,
    val phoneNumber: String,
    val isPhoneNumberValid: Boolean
):Parcelable
