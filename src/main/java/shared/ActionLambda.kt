package shared

/** A click that runs [action] (kind 11: the search bar's icon, which closes the search). */
class ActionLambda(@Suppress("unused") private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action()
    }
}
