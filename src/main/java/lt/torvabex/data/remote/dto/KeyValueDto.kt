/*
 * Maps a key and value pair, either of which may be null, unchanged into the local KeyValue model.
 */
package lt.torvabex.data.remote.dto

import lt.torvabex.data.local.model.KeyValue

data class KeyValueDto(val key: String?, val value: String?) {
    fun toData() = KeyValue(key, value)
}
