package contexts

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** Hilt's Contexts. */
object ContextUtils {
    /** The application of [context] (Contexts.getApplication). */
    @JvmStatic
    fun findApplication(context: Context): Application = Contexts.getApplication(context)
}
