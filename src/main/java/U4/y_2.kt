package U4

import com.google.android.gms.location.Priority

/** Checks of play-services-location (zzan): a is the priority check. */
object y_2 {
    /** Checks that the priority is one that LocationRequest accepts and returns it. */
    @JvmStatic
    fun a(priority: Int): Int {
        require(
            priority == Priority.PRIORITY_HIGH_ACCURACY || priority == Priority.PRIORITY_BALANCED_POWER_ACCURACY ||
                priority == Priority.PRIORITY_LOW_POWER || priority == Priority.PRIORITY_PASSIVE,
        ) { "priority $priority must be a Priority.PRIORITY_* constant" }
        return priority
    }
}
