package callbacks

/**
 * A text field's change callback (ComposeContentLambda case 3): hands each new value to
 * [onValueChange]. [kind] is the case R8 gave it (1).
 */
class ValueChangeAction(private val kind: Int, private val onValueChange: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onValueChange as (Any?) -> Any?).invoke(value)
    }
}
