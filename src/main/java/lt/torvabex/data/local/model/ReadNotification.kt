/*
 * Wraps a single string id, and as a data class it compares by that id.
 */
package lt.torvabex.data.local.model

data class ReadNotification(val id: String)
