/*
 * Re-enters screen.attributionScaffold with the colors, color, slot, callback lambda and content
 * captured at construction. It takes only the composer from the call and ignores the second
 * argument.
 */
package app.consent

import R.O_2
import kotlin.jvm.internal.Lambda
import h0.*

class ScaffoldLambda(
    @JvmField val screen: ConsentScreen,
    @JvmField val colors: O_2,
    @JvmField val color: Long,
    @JvmField val slot: V8.n_2<Any?, Any?, Any?, h0.o_2, Int, Any>,
    @JvmField val lambda: V8.o_2<Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    @JvmField val content: p0.a_2,
    @JvmField val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h0.o_2
        // Bit 0 forces the restarted call to recompose.
        val i = changed or 1
        screen.attributionScaffold(colors, color, slot, lambda, content, composer, i)
        return Unit
    }
}
