/*
 * Comparator whose ordering is fixed by kind; each branch casts both arguments, so sorting
 * elements of another type throws ClassCastException, and a service type absent from priorityOrder
 * gets index -1 and sorts before all listed types.
 */
package app.map3

import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.type.AssetType

// kind 0 and 1: active services by order; 2: by score, descending; else: by asset type priority
internal class ServiceComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> compareValues((o1 as ActiveService).order, (o2 as ActiveService).order);
            1 -> compareValues((o1 as ActiveService).order, (o2 as ActiveService).order);
            2 -> compareValues((o2 as MinimalService).score, (o1 as MinimalService).score);
            else -> compareValues(AssetType.priorityOrder.indexOf((o1 as MinimalService).serviceType), AssetType.priorityOrder.indexOf((o2 as MinimalService).serviceType));
        }
    }
}
