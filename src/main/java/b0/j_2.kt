package b0

import android.app.Activity
import android.os.Build
import lt.torvabex.R

/** The activity transition the app's activities open others with (Android 14 and later). */
object j_2 {
    /** Slides the new activity in from the right, as overridePendingTransition does before Android 14. */
    @JvmStatic
    fun w(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_to_left, R.anim.slide_from_right)
        }
    }
}
