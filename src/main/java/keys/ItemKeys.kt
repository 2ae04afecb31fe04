package keys

/**
 * The content type lambdas of the map search list's items(list) calls (kinds 3: suggestions,
 * 4: the other services, 2: the services): items(list) without a contentType argument gives
 * every row of [items] the content type null.
 */
class ItemKeys(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        2, 3, 4 -> null
        else -> throw IllegalArgumentException("kind $kind of ${items.size} items")
    }
}
