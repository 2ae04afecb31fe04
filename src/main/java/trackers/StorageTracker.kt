package trackers

import androidx.work.Logger

/** The log tag of WorkManager's StorageNotLowTracker. */
object StorageTracker {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
