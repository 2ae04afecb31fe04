package app.runnables

/** Actions that R8 merged into one class, picked by [kind]. 2: runs [target], a () -> Unit (a producer's close action). */
class RunAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as () -> Any?).invoke()
            else -> throw IllegalStateException("RunAction kind $kind is not written yet")
        }
    }
}
