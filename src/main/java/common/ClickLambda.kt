package common

/**
 * A click on an alert dialog's button (ComposeSectionLambda mode 3, ShowAlertDialog's button):
 * [close] hides the dialog, then [onButtonClick] runs, or [onDismiss] when the dialog has no
 * button action. The callbacks get no value of their own (null).
 */
class ClickLambda(
    private val onButtonClick: Function1<*, *>?,
    private val close: Function1<*, *>?,
    private val onDismiss: Function0<*>?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (close as Function1<Any?, Any?>?)?.invoke(null)
        if (onButtonClick != null) {
            (onButtonClick as Function1<Any?, Any?>).invoke(null)
        } else {
            onDismiss?.invoke()
        }
    }
}
