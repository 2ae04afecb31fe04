/*
 * Implements the three-argument V8.l invoke and picks its work by the kind fixed at construction;
 * arg3 is never read. Kinds 0 and 1 cast arg1 to a p_2 modifier and arg2 to an o_2 composer, take
 * a CallbackMapper over block (index 15 or 16) that is held through the composer's K/f0 calls, and
 * return what a_2.e makes of the modifier and that callback. Any other kind casts arg1 to a list,
 * builds a horizontally padded modifier from LocalDimensions, holds a DistanceFilter over the list
 * and block the same way, passes it as content to A1_2.d and returns Unit.
 */
package app.nav.util

import app.additionalservices.CallbackMapper
import app.additionalservices.DistanceFilter
import app.theme.Dimensions
import app.theme.LocalDimensions
import com.google.android.gms.internal.measurement.A1_2
import h0.o_2
import t0.m_2
import t0.p_2
import t0.*
import h0.*

class ComposedDispatchLambda(
    val kind: Int,
    val block: Function1<kotlin.Any?, Unit>
) : V8.l<Any?, Any?, Any?, Any?> {

    // The casts are unchecked, so arguments of the wrong type for the chosen kind throw
    // ClassCastException.
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when(kind) {
            0 -> {
                val modifier = arg1 as p_2
                val composer = arg2 as o_2
                composer.V(894047622)
                composer.V(-895006541)
                // Reuse the cached callback unless [block] changed
                val changed = composer.f(block)
                var cached = composer.K()
                // The identity test against h0.k.a also creates a new CallbackMapper whenever K()
                // returns that exact object, even when block is unchanged.
                if(changed || cached === h0.k.a) {
                    cached = CallbackMapper(15, block)
                    composer.f0(cached)
                }
                val callback = cached as Function1<*, *>
                // Each of the two V calls above is matched by one p(false) call, one before a_2.e
                // and one after it.
                composer.p(false)
                val result = androidx.compose.ui.layout.a_2.e(modifier, callback)
                composer.p(false)
                return result
            }

            1 -> {
                val modifier = arg1 as p_2
                val composer = arg2 as o_2
                composer.V(1476727717)
                composer.V(-1834357375)
                val changed = composer.f(block)
                var cached = composer.K()
                if(changed || cached === h0.k.a) {
                    // Same steps as kind 0; only the V keys and the CallbackMapper index differ.
                    cached = CallbackMapper(16, block)
                    composer.f0(cached)
                }
                val callback = cached as Function1<*, *>
                composer.p(false)
                val result = androidx.compose.ui.layout.a_2.e(modifier, callback)
                composer.p(false)
                return result
            }

            else -> {
                val list = arg1 as List<*>
                val composer = arg2 as o_2
                val padding = (composer.k(LocalDimensions) as Dimensions).horizontalPadding
                val modifier = androidx.compose.foundation.layout.a_2.h(
                    m_2.d,
                    padding.value,
                    0.0f,
                    2
                )
                composer.V(223973904)
                // List and block checks are combined with or, so a change in either one rebuilds
                // the DistanceFilter.
                var changed = composer.h(list)
                changed = changed or composer.f(block)
                var cached = composer.K()

                if(changed || cached === h0.k.a) {
                    cached = DistanceFilter(list, 24, block)
                    composer.f0(cached)
                }

                val content = cached as Function1<*, *>
                // This branch makes one V call, so a single p(false) matches it, and it comes
                // before A1_2.d runs.
                composer.p(false)
                A1_2.d(modifier, null, null, null, null, null, false, content, composer, 0, 254)
                return Unit
            }
        }
    }

}
