package kd

/** What the phone number edit screen hands to jd.PhoneNumberEditViewModel.onEvent. */
sealed interface PhoneNumberEditEvent

/** The number the screen was opened with; applied once. */
data class InitialPhoneNumber(val value: String) : PhoneNumberEditEvent

data class NumberChanged(val value: String) : PhoneNumberEditEvent

data class CountryCodeChanged(val value: String) : PhoneNumberEditEvent

object SaveRequested : PhoneNumberEditEvent
