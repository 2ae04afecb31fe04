/*
 * Parcelable phone-number editing state: nullable country code, number text, a validity flag and
 * an initial-data-populated flag.
 */
package lt.torvabex.presentation.core.phone_number_edit.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberEditState(
    val countryCode: String?,
    val phoneNumber: String,
    val isPhoneNumberValid: Boolean,
    val isInitialDataPopulated:Boolean
):Parcelable
