/*
 * Holds account contact details as received, with every field optional and both disabled flags
 * false by default; toData copies each field unchanged into the local AccountInfo model.
 */
package lt.torvabex.data.remote.dto

import lt.torvabex.data.local.model.AccountInfo

data class AccountInfoDto(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val isEmailDisabled: Boolean = false,
    val isPhoneDisabled: Boolean = false
) {

    fun toData() = AccountInfo(
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        email = email,
        isEmailDisabled = isEmailDisabled,
        isPhoneDisabled = isPhoneDisabled
    )
}
