/*
 * Hash key of a Resources.Theme and a resource id: equality needs an equal theme and the same id,
 * and the hash combines them as 31 times the theme hash plus resId.
 */
package app.imagevector

import android.content.res.Resources

internal class ThemeKey(val theme: Resources.Theme, val resId: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeKey) return false

        if (theme != other.theme) return false
        return resId == other.resId
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + resId
        return result
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$resId)"
    }
}
