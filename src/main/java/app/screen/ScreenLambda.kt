package app.screen

/** The click of DialogDefaults.DialogContent's row (kind 25): runs the row's [action]. Written from its caller. */
class ScreenLambda(@JvmField val kind: Int, private val action: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
