package trackers

import androidx.work.Logger

/** The log tag of WorkManager's BatteryChargingTracker. */
object ChargingTracker {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
