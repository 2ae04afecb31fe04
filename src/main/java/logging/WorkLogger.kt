package logging

/** WorkManager's logger (androidx.work.Logger): get().debug(tag, message). */
typealias WorkLogger = androidx.work.Logger
