package tasks

/** OkHttp's concurrent Task (its name is public). */
typealias ScheduledTask = okhttp3.internal.concurrent.Task
