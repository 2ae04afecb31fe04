/*
 * Combines two functions, chosen by kind. Kind 0 wraps them in an ObserverScope with a fresh id,
 * and any other kind calls first, then second, on the same value and returns Unit.
 */
package flowutil

class ChainedFunction1(
    private val first: (Any?) -> Any?,
    private val second: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val id: Int
                // The lock makes the read-and-increment atomic, so concurrent calls get distinct
                // ids.
                synchronized(IdRegistry.lock) {
                    id = IdRegistry.nextId++
                }
                ObserverScope(id, value as IdSet, first, second)
            }
            1 -> {
                first(value)
                second(value)
                Unit
            }
            else -> {
                first(value)
                second(value)
                Unit
            }
        }
    }
}
