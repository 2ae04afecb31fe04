package M1

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Statics of androidx.core.content.ContextCompat. */
object c_2 {
    /** checkSelfPermission(context, permission). */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** getColorStateList(context, id). */
    @JvmStatic
    fun c(id: Int, context: Context): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
