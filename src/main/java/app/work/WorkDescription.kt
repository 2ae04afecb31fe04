package app.work

/** WorkManager's description of one work (its spec). */
typealias WorkDescription = androidx.work.impl.model.WorkSpec
