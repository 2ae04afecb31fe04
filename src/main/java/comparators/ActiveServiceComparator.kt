package comparators

import lt.torvabex.data.local.model.ActiveService

/**
 * Orders the active services the map lists: by their order, the newest start first among equals.
 * [kind] is the index the map view model passes for this ordering.
 */
class ActiveServiceComparator(val kind: Int) : Comparator<ActiveService> {
    override fun compare(a: ActiveService, b: ActiveService): Int {
        val byOrder = a.order.compareTo(b.order)
        return if (byOrder != 0) byOrder else b.startedAt.compareTo(a.startedAt)
    }
}
