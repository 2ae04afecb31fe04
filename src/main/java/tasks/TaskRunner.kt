package tasks

/** Runs [task] on [queue] after [delayNanos], named [name] (OkHttp's TaskQueue.execute; [mask] marks its defaults). */
object TaskRunner {
    fun schedule(queue: TaskQueue, name: String, delayNanos: Long, task: () -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        queue.execute(name, delayNanos) { task() }
}
