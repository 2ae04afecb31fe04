package app.executor

/** work-runtime's TaskExecutor. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
