package trackers

import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker

/** WorkManager's broadcast-driven constraint trackers (charging, battery not low, storage not low). */
typealias BroadcastTracker = ConstraintTracker<Boolean>

/** Which tracker this is: 0 charging, 1 battery level, 2 storage. */
val ConstraintTracker<Boolean>.kind: Int
    get() = when (this) {
        is BatteryChargingTracker -> 0
        is BatteryNotLowTracker -> 1
        else -> 2
    }

/** Sets the tracked state; WorkManager tells the tracker's listeners when it changed. */
fun ConstraintTracker<Boolean>.setState(value: Boolean) {
    state = value
}
