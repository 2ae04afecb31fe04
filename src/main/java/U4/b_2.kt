package U4

import com.google.android.gms.location.ActivityTransition

/** com.google.android.gms.location.ActivityTransition; d is its activity type, e its transition type. */
typealias b_2 = ActivityTransition

val ActivityTransition.d: Int
    get() = activityType

val ActivityTransition.e: Int
    get() = transitionType
