package tasks

import app.support.DispatchReceiver
import measurement.MeasurementService

/**
 * The measurement service's tasks that DispatchReceiver posts: 11 notes the announced batches
 * (its target is the receiver, which holds the service), 12 the announced triggers (its target
 * is the service).
 */
class IndexedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            11 -> ((target as DispatchReceiver).`object` as MeasurementService).batchesAvailable = true
            else -> (target as MeasurementService).triggersAvailable = true
        }
    }
}
