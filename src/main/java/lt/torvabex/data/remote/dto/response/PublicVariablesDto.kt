/*
 * Wraps a list of public variables; toData returns that list as is.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.PublicVariable

data class PublicVariablesDto(
    val variables: List<PublicVariable>
) {
    fun toData(): List<PublicVariable> = variables
}
