package app.ticket.rows

import t0.*
import R.*

/**
 * Mode 0 wraps content in a Row node. Any other mode wraps it in a Box node. content receives the
 * scope object that matches its layout, plus 6.
 */
class VisibilityContent(
    val content: V8.l<Any?, Any?, Any?, Any?>,
    val mode: Int,
) : V8.l<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as h0.o_2
                // Row layout node
                val policy = R.U_2.a(R.j_2.a, t0.b_2.F, composer, 0)
                val hash = composer.P
                val locals = composer.m()
                val materialized = t0.a_2.c(composer, t0.m_2.d)
                val factory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, policy, S0.i_2.f)
                h0.d_2.Z(composer, locals, S0.i_2.e)
                val setHash = S0.i_2.i
                // As elsewhere, the hash setter runs only when composer.O is set or the stored
                // hash differs.
                if (composer.O || composer.K() != hash) {
                    A.a_2.t(hash, composer, hash, setHash)
                }
                h0.d_2.Z(composer, materialized, S0.i_2.c)
                // content runs after the node is set up and before it is closed at 295, so
                // whatever it emits ends up inside this Row.
                content.invoke(layout.RowScopeImpl.INSTANCE, composer, 6)
                composer.p(true)
                return Unit
            }

            else -> {
                val composer = p2 as h0.o_2
                val modifier = androidx.compose.foundation.layout.d_2.b(t0.m_2.d, 1.0f)
                // Box layout node
                val policy = R.p_2.e(t0.b_2.d, false)
                val hash = composer.P
                val locals = composer.m()
                val materialized = t0.a_2.c(composer, modifier)
                val factory = S0.i_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.i0()
                }
                h0.d_2.Z(composer, policy, S0.i_2.f)
                h0.d_2.Z(composer, locals, S0.i_2.e)
                val setHash = S0.i_2.i
                if (composer.O || composer.K() != hash) {
                    A.a_2.t(hash, composer, hash, setHash)
                }
                h0.d_2.Z(composer, materialized, S0.i_2.c)
                // The same ordering applies here: content is nested inside the Box that is closed
                // at 322.
                content.invoke(androidx.compose.foundation.layout.b_2.a, composer, 6)
                composer.p(true)
                return Unit
            }
        }
    }
}
