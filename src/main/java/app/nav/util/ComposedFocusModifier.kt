/*
 * A single shared V8.l that casts arg1 to a p_2 modifier and arg2 to an o_2 composer and ignores
 * arg3. It returns Z0.k.a(modifier, false, …) with one GenericLambda(29) held through the
 * composer.
 */
package app.nav.util

import app.navigation3.GenericLambda
import h0.o_2
import t0.p_2
import t0.*
import h0.*

object ComposedFocusModifier : V8.l<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val modifier = arg1 as p_2
        val composer = arg2 as o_2
        composer.V(1846611373)
        composer.V(1865803087)
        var cached: Any? = composer.K()
        // No input is checked here, so a GenericLambda is built only when K() returns h0.k.a.
        if (cached === h0.k.a) {
            cached = GenericLambda(29)
            composer.f0(cached)
        }
        val properties = cached as Function1<*, *>
        composer.p(false)
        val result = Z0.k.a(modifier, false, properties)
        composer.p(false)
        return result
    }

}
