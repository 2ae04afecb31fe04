package handlers

/** A click that hands a captured value to a handler, by [kind]. Kind 12: an alert's button hands the alert to [handler]. */
class HandlerLambda(private val handler: Function1<*, *>, private val kind: Int, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (handler as (Any?) -> Any?).invoke(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
