package localization

import android.content.Context
import androidx.compose.runtime.Composer

/** The translated texts as the compiled screens ask for them. */
object Strings {
    /** [key] translated, through [context] or, when null, the composition's context. */
    @JvmStatic
    fun localized(key: String, context: Context?, composer: Composer, defaults: Int): String = yd.a_2.i(key, context, composer, defaults)
}
