package buttons

/** Click lambdas (merged by R8) over one handler; kinds 9 and 10 are the map action button's clicks, with and without a ripple. */
class ClickLambda(private val kind: Int, private val handler: Function0<*>?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9, 10 -> handler?.invoke()
        }
    }
}
