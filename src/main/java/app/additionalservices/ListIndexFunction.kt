/*
 * Mode 6 sends one value to each callback in the list.
 */
package app.additionalservices

class ListIndexFunction(
    val items: List<Any?>,
    val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            6 -> {
                // Passes the value on to every callback in the list.
                val size = items.size
                for (index in 0 until size) {
                    (items[index] as Function1<Any?, Any?>)(p1)
                }
                return Unit
            }

            else -> {
                // Any other mode only reads the item at that index and returns null.
                items[(p1 as Number).toInt()]
                return null
            }
        }
    }
}
