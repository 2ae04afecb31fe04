package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.LoginMethod

/**
 * Login methods DTO returned by the server
 */
data class LoginMethodsDto(
    val loginMethods: List<LoginMethod>
) {
    /**
     * Returns the server list as is, with no filtering or reordering.
     */
    fun toData(): List<LoginMethod> {
        return loginMethods
    }
}
