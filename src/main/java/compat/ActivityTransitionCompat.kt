package compat

import android.app.Activity
import lt.torvabex.R

/** The open transition of a screen started over the main one (API 34 and later): slides in from the right. */
object ActivityTransitionCompat {
    @JvmStatic
    fun overrideActivityTransition(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
