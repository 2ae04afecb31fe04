package s3

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

/** WorkManager's PackageManagerHelper. */
object g_2 {
    /** setComponentEnabled(context, klazz, enabled): enables or disables the app's component [klazz]. */
    @JvmStatic
    fun a(context: Context, klazz: Class<*>, enabled: Boolean) = PackageManagerHelper.setComponentEnabled(context, klazz, enabled)
}
