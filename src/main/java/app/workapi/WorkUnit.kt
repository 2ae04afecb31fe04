package app.workapi

/** work-runtime's ListenableWorker. */
typealias WorkUnit = androidx.work.ListenableWorker
