package app.work

import androidx.work.impl.model.WorkSpec

/** work-runtime's WorkSpec. */
typealias WorkSpecRecord = WorkSpec

/** Whether the work runs as expedited work, which needs a foreground service below API 31. */
val WorkSpec.needsForeground: Boolean
    get() = expedited

/** The worker's class name, as the logs name the work. */
val WorkSpec.name: String
    get() = workerClassName
