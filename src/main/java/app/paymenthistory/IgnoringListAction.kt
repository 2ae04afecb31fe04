/*
 * Casts its three arguments to a list, a composer and a number, then returns Unit without using
 * them.
 */
package app.paymenthistory

import h0.o_2
import h0.*

object IgnoringListAction : V8.l<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as List<*>
        p2 as o_2
        (p3 as Number).toInt()
        return Unit
    }
}
