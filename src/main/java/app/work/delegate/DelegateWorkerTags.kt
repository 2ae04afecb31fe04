package app.work.delegate

import androidx.work.Logger

/** The log tag of the constraint-tracking worker that runs a delegated worker. */
object DelegateWorkerTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
