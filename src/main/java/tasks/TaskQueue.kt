package tasks

/** OkHttp's concurrent TaskQueue. */
typealias TaskQueue = okhttp3.internal.concurrent.TaskQueue

/** The queue's name: its property is internal to OkHttp, and toString() returns it. */
val okhttp3.internal.concurrent.TaskQueue.name: String get() = toString()
