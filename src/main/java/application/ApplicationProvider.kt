package application

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** The Application of a context, as Hilt's application context module provides it (Contexts.getApplication). */
object ApplicationProvider {
    @JvmStatic
    fun getApplication(context: Context): Application = Contexts.getApplication(context)
}
