package components

/** A callback over one captured function, by [kind]. Kind 23: a box's positioning hands its layout coordinates on. */
class ComponentLambda(private val kind: Int, private val target: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> (target as (Any?) -> Any?).invoke(value)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
