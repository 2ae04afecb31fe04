/*
 * One Function1 with two behaviours chosen by the constructor. Mode 0 receives a LazyListScope and
 * adds list.size rows through k0, with types from IndexedItemType and content from a
 * RowItemContent built from the stored list, flag, callback, selected id and title. Mode 1
 * receives a D2.j_2, sets both BooleanRef flags to true and passes the item, the enabled flag and
 * the I8.o_2 to the G2.i_2 controller. Each mode stores different objects in the same Any? fields,
 * so invoke casts them back per mode.
 */
package app.ticket.rows

import kotlin.jvm.internal.Ref.BooleanRef as v_2
import lists.IndexedItemType
import S.*
import G2.*

class ListRowContent : Function1<Any?, Unit> {

    // Must match the constructor that filled the fields; the other branch's casts would throw
    // ClassCastException.
    val mode: Int
    val items: Any?
    val enabled: Boolean
    val onSelect: Any?
    val selectedId: Any?
    val title: Any?

    constructor(
        items: List<*>,
        enabled: Boolean,
        onSelect: Function1<Any?, Any?>,
        selectedId: Int?,
        title: String,
    ) {
        mode = 0
        this.items = items
        this.enabled = enabled
        this.onSelect = onSelect
        this.selectedId = selectedId
        this.title = title
    }

    constructor(entryHandled: v_2, anyHandled: v_2, controller: G2.i_2, enabled: Boolean, onStorageChanged: I8.o_2<*>) {
        mode = 1
        this.items = entryHandled
        this.onSelect = anyHandled
        this.selectedId = controller
        this.enabled = enabled
        this.title = onStorageChanged
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?) {
        when (mode) {
            0 -> {
                val list = items as List<*>
                val function1 = onSelect as Function1<Any?, Any?>
                val num = selectedId as Int?
                val str = title as String
                val scope = a as androidx.compose.foundation.lazy.LazyListScope
                val size = list.size
                val itemType = IndexedItemType(list, 1)
                val itemContent = RowItemContent(
                    list,
                    list,
                    enabled,
                    function1,
                    num,
                    str
                )
                // An empty list adds zero rows.
                scope.k0(
                    size, itemType,
                    p0.a_2(itemContent, true, -632812321)
                )
            }

            else -> {
                val entryHandled = this.items as v_2
                val anyHandled = this.onSelect as v_2
                val controller = this.selectedId as G2.i_2
                val onStorageChanged = this.title as I8.o_2<*>
                val item = a as D2.j_2
                // Both flags are set before the controller call, so they already hold true while q
                // runs.
                entryHandled.element = true
                anyHandled.element = true
                controller.q(item, this.enabled, onStorageChanged)
            }
        }
    }
}
