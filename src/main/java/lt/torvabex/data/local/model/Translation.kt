/*
 * Immutable record of one key and its string value within a project and language.
 */
package lt.torvabex.data.local.model

data class Translation (
    val id: String,
    val projectId: String,
    val languageId: String,
    val key: String,
    val value: String
)
