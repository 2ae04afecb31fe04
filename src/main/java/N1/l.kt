package N1

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** androidx.core's ResourcesCompat (font loading). */
object l {
    /** ResourcesCompat.getFont(context, id): the font resource [id] as a Typeface. */
    @JvmStatic
    fun a(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
