package app.network

import androidx.work.Logger

/** The log tag of WorkManager's network request constraint. */
object NetworkTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
