package zc

/** The close button's click of oc/DialogUtils' AlertNotificationContent ([kind] 1): runs the close action. */
class e_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val action: Function0<Unit>?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
