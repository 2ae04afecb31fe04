package j3

/** WorkManager's WorkerWrapper. */
typealias y_2 = androidx.work.impl.WorkerWrapper
