package trackers

import androidx.work.Logger

/** The log tag of WorkManager's BatteryNotLowTracker. */
object BatteryLevelTracker {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
