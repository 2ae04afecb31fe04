package app.motion

/** WorkManager's tracker of a work's constraints. */
typealias ConstraintMonitor = androidx.work.impl.constraints.WorkConstraintsTracker
