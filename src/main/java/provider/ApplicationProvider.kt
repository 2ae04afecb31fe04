package provider

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

/** Statics R8 merged into one class; application(context) is Hilt's Contexts.getApplication. */
object ApplicationProvider {
    @JvmStatic
    fun application(context: Context): Application = Contexts.getApplication(context)
}
