package actions

/** A click action that runs [action]; R8 merged it with other lambdas, and [kind] 8 is this one. */
class InvokeAction(val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
