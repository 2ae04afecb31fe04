/*
 * Sorts values of many unrelated types with one Comparator whose variant picks the rule: service
 * and suggestion distances, nested pair values, map keys, view positions, reflection names, login
 * order and others. Variants built on compareValues put nulls first. Variants that subtract fields
 * or cast to Long, View or Int need non-null values of the expected type, or the cast throws.
 * LONG_ASCENDING is a shared instance of the Long variant.
 */
package app.coroutines

import android.view.View
import java.lang.reflect.Method
import java.util.Comparator
import kotlin.Pair
import lt.torvabex.data.local.model.ActiveVehicle
import lt.torvabex.data.local.model.LoginMethod
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.SearchSuggestion
import U4.*
import U2.*
import E1.*
import N2.*
import ee.*
import u1.*

class ItemComparator(@JvmField val variant: Int) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        return when (variant) {
            // Variants 0 and 1 sort ascending by distance, with unknown (null) distances first.
            0 -> compareValues((p0 as MinimalService).distance, (p1 as MinimalService).distance)
            1 -> compareValues((p0 as MinimalService).distance, (p1 as MinimalService).distance)
            // Keys on the second element of the nested second pair, so (a, (x, 2.5)) sorts before
            // (b, (y, 4.0)).
            2 -> compareValues(
                ((p0 as Pair<*, *>).second as Pair<*, *>).second as Double?,
                ((p1 as Pair<*, *>).second as Pair<*, *>).second as Double?
            )
            3 -> (p0 as E1.i_2).b - (p1 as E1.i_2).b
            4 -> {
                val z0 = Y1.K_2.g(p0 as View)
                val z1 = Y1.K_2.g(p1 as View)
                // Descending order: g values 3 and 1 give -1, so the larger value sorts first.
                if (z0 > z1) -1 else if (z0 < z1) 1 else 0
            }
            5 -> {
                val a = p0 as N2.m_2
                val b = p1 as N2.m_2
                val view = a.d
                // Items with a non-null d come first. After that, items whose a is true come
                // first, then larger b first (b.b - a.b), then smaller c first.
                if ((view == null) != (b.d == null)) {
                    if (view == null) 1 else -1
                } else {
                    val immediate = a.a
                    if (immediate == b.a) {
                        val velocityDelta = b.b - a.b
                        if (velocityDelta != 0) {
                            velocityDelta
                        } else {
                            a.c - b.c
                        }
                    } else {
                        if (!immediate) 1 else -1
                    }
                }
            }
            6 -> compareValues((p0 as SearchSuggestion).distance, (p1 as SearchSuggestion).distance)
            // Variants 7 and 8 sort map entries by ascending Int key, with null keys first.
            7 -> compareValues((p0 as Map.Entry<*, *>).key as Int?, (p1 as Map.Entry<*, *>).key as Int?)
            8 -> compareValues((p0 as Map.Entry<*, *>).key as Int?, (p1 as Map.Entry<*, *>).key as Int?)
            9 -> compareValues((p0 as U2.f_2).a, (p1 as U2.f_2).a)
            10 -> compareValues((p0 as U2.h_2).a, (p1 as U2.h_2).a)
            11 -> {
                val a = p0 as U4.b_2
                val b = p1 as U4.b_2
                A4.E_2.g(a)
                A4.E_2.g(b)
                when {
                    // Both g calls run before d and e are read; ties on d fall back to e, and
                    // equal d and e give 0.
                    a.d != b.d -> if (a.d < b.d) -1 else 1
                    a.e != b.e -> if (a.e < b.e) -1 else 1
                    else -> 0
                }
            }
            12 -> (p0 as Long).compareTo(p1 as Long)
            13 -> compareValues((p0 as LoginMethod).order, (p1 as LoginMethod).order)
            14 -> compareValues((p0 as ee.h_2).a, (p1 as ee.h_2).a)
            15 -> compareValues((p0 as Method).name, (p1 as Method).name)
            16 -> {
                val aName = (p0 as app.reflect.V_2).name
                val bName = (p1 as app.reflect.V_2).name
                compareValues(aName, bName)
            }
            // Delegates to the function held in C_2.d and narrows its Number result to Int.
            17 -> (app.reflect.C_2.d.invoke(p0, p1) as Number).toInt()
            // The key is isActive == false, so false sorts before true: entries whose isActive is
            // true or null come before those whose isActive is false.
            18 -> compareValues(
                (p0 as ActiveVehicle).isActive == false,
                (p1 as ActiveVehicle).isActive == false
            )
            19 -> (p0 as u1.d_2).e - (p1 as u1.d_2).e
            20 -> @Suppress("UNCHECKED_CAST") (p0 as Comparable<Any?>).compareTo(p1 as Comparable<*>)
            else -> (p0 as View).top - (p1 as View).top
        }
    }

    companion object {
        /**
         * Ascending order for non-null Long values.
         */
        @JvmField
        val LONG_ASCENDING = ItemComparator(12)
    }
}
