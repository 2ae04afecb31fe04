/*
 * Implements the V8.l invoke and branches on kind, reading its enabled flag and payload
 * differently in each branch; arg3 is never read. Kind 0 treats payload as a Function0 and returns
 * the modifier produced by foundation a_2.c from the modifier, a new Q.i_2() value, enabled and
 * that function. Any other kind treats payload as a MapViewModel. It pads a modifier with d_2.b(…,
 * 1.0f) and the LocalDimensions horizontal padding, holds a TaxListContent through the composer's
 * K/f0 calls, and hands it to A1_2.d as content.
 */
package app.nav.util

import lt.torvabex.presentation.core.map.MapViewModel
import app.navigation.FeedbackEmailAction
import app.map4.TaxListContent
import app.theme.Dimensions
import app.theme.LocalDimensions
import com.google.android.gms.internal.measurement.A1_2
import h0.o_2
import t0.m_2
import t0.p_2
import t0.*
import h0.*

class ComposedSwitchLambda(
    val enabled: Boolean,
    val payload: Any?,
    val kind: Int
) : V8.l<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when(kind) {
            0 -> {
                val modifier = arg1 as p_2
                val composer = arg2 as o_2
                composer.V(1050380250)
                // A new Q.i_2() value is created on every invocation; it is not held through K/f0
                // the way the content objects are.
                val interactionSource = Q.i_2()
                return androidx.compose.foundation.a_2.c(
                    modifier,
                    interactionSource,
                    null,
                    enabled,
                    null,
                    payload as Function0<Unit>,
                    24
                ).also {
                    // The result is computed first, and this p(false) then matches the single V
                    // call made in this branch.
                    composer.p(false)
                }
            }

            else -> {
                val list = arg1 as List<*>
                val composer = arg2 as o_2
                val modifier =
                    androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.b(m_2.d, 1.0f),
                        (composer.k(LocalDimensions) as Dimensions).horizontalPadding.value,
                        0.0f,
                        2
                    )
                composer.V(-1051118182)
                // The TaxListContent is rebuilt when list, enabled or viewModel changes;
                // dropping one of these checks would keep a stale action.
                var changed = composer.h(list)
                changed = changed or composer.g(enabled)
                // The cast fails with ClassCastException if a kind other than 0 is given a payload
                // that is not a MapViewModel.
                val viewModel = payload as MapViewModel
                changed = changed or composer.h(viewModel)
                var cached = composer.K()
                if(changed || cached === h0.k.a) {
                    cached = TaxListContent(list, enabled, viewModel)
                    composer.f0(cached)
                }
                val content = cached as Function1<*, *>
                composer.p(false)
                // The modifier is rebuilt on every call, but the content object is replaced only
                // under the checks above.
                A1_2.d(modifier, null, null, null, null, null, false, content, composer, 0, 254)
                return Unit
            }
        }
    }
}
