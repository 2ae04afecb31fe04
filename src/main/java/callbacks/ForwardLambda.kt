package callbacks

/**
 * Hands a text field's new value on to a two-argument callback (kind 6, the search bar's field):
 * (text, false), false telling typing from the clear button, which sends (null, true).
 */
class ForwardLambda(@Suppress("unused") private val kind: Int, private val target: Function2<*, *, *>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (target as (Any?, Any?) -> Any?)(value, false)
}
