/*
 * Holds one list row's title with optional text, selection flag and Parcelable payload, and
 * compares rows by value: equals, hashCode and toString all read these four fields.
 */
package app.model

import android.os.Parcelable

class ListItemData (
    val title: String,
    val text: String? = null,
    val isSelected: Boolean? = null,
    val data: Parcelable?
) {
    /**
     * Equal only to another ListItemData whose four fields all match by ==, so two null texts or
     * two null payloads count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is ListItemData
                && title == other.title
                && text == other.text
                && isSelected == other.isSelected
                && data == other.data
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        // The resource id is always null and adds 0, so data is mixed in with 31 * 31.
        result = 961 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ListItemData(title=$title, text=$text, isSelected=$isSelected, resourceId=null, data=$data)"
    }
}
