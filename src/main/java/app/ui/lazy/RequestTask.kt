package app.ui.lazy

/**
 * The view models' requests as SuspendTask starts them: [kind] and [target] pick the same job as
 * [ViewModelJob] (0: the messages list, 6: the citizen cards).
 */
class RequestTask(private val kind: Int, private val target: Any) {
    suspend fun execute(): Any? = ViewModelJob(target, kind).invoke()
}
