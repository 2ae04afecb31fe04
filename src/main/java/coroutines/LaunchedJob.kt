package coroutines

/** kotlinx.coroutines.Job. */
typealias LaunchedJob = kotlinx.coroutines.Job
