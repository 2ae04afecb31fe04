/*
 * Orders values by one of several strategies chosen by an integer code, with reference holding
 * what that strategy needs: a query string, a delegate comparator, a key function, a button group
 * or a location. Codes 1, 2 and 5 defer to a delegate and only break its ties with a second key,
 * so instances can be nested. Elements and reference are cast per code, so a type mismatch throws
 * ClassCastException during compare.
 */
package app.additionalservices

import android.location.Location
import app.coordinates.CoordinateHolder
import app.items.ItemWrapper
import app.map3.ServiceComparator
import app.nav.util.ColorUtils as LocationUtils
import app.nav.util.ColorUtils
import app.nav.util.TextUtils2
import app.wrappers.TicketWrapper
import com.google.android.material.button.MaterialButton
import com.mapbox.geojson.Point
import com.google.android.material.button.MaterialButtonToggleGroup
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.Ticket

@Suppress("UNCHECKED_CAST")
class SortComparator(
    val type: Int,
    val reference: Any?
) : Comparator<Any?> {
    /**
     * Wrapping a plain comparator selects code 1, coordinate tie-breaking.
     */
    constructor(other: Comparator<Any?>) : this(1, other)
    override fun compare(a: Any?, b: Any?): Int =
        when (type) {
            0 -> {
                // The arguments are swapped, so the ticket whose name is more similar to the query
                // sorts first.
                val name = (b as Ticket).name
                val query = reference as String
                compareValues(
                    with(TextUtils2) { name.similarity(query) },
                    with(TextUtils2) { (a as Ticket).name.similarity(query) }
                )
            }
            1 -> {
                val native = (reference as Comparator<Any?>).compare(a, b)
                if (native != 0) native else CoordinateHolder.comparator.compare(
                    (a as TicketWrapper).coordinates,
                    (b as TicketWrapper).coordinates
                )
            }
            2 -> {
                val native = (reference as SortComparator).compare(a, b)
                if (native == 0) compareValues((a as TicketWrapper).order, (b as TicketWrapper).order) else native
            }
            3 -> {
                // Keys are compared as strings, so a key of 10 sorts before 9 because "1" < "9",
                // and a null key becomes "null".
                val key = reference as (ItemWrapper) -> Any?
                val first = key(a as ItemWrapper).toString()
                compareValues(first, key(b as ItemWrapper).toString())
            }
            4 -> {
                val button1 = a as MaterialButton
                val button2 = b as MaterialButton
                val group = reference as MaterialButtonToggleGroup
                // false orders before true, so unchecked buttons come before checked ones, then
                // unpressed before pressed, then by position in the group.
                var result = button1.isChecked.compareTo(button2.isChecked)
                if (result == 0) {
                    result = button1.isPressed.compareTo(button2.isPressed)
                    if (result == 0) {
                        result = group.indexOfChild(button1).compareTo(group.indexOfChild(button2))
                    }
                }
                result
            }
            5 -> {
                // A null element throws here before any cast.
                val native = (reference as ServiceComparator).compare(a!!, b!!)
                if (native == 0) {
                    compareValues((a as MinimalService).distance, (b as MinimalService).distance)
                } else {
                    native
                }
            }
            else -> {
                val location = reference as Location
                // Each element is a point list; the list with the smaller distanceToNearest from
                // the reference location sorts first.
                val this_ = with(ColorUtils) { location.toPoint().distanceToNearest(a as List<Point>) }
                val other = with(ColorUtils) { location.toPoint().distanceToNearest(b as List<Point>) }
                compareValues(this_, other)
            }
        }
}
