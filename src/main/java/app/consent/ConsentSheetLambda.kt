package app.consent

import R.O_2
import kotlin.jvm.internal.Lambda
import t0.p_2
import t0.*

/**
 * Restart lambda for consentSheet that re-sends the captured insets, colors, shape, color and
 * slots along with the stored changed bits.
 */
class ConsentSheetLambda(
    @JvmField val screen: ConsentScreen,
    @JvmField val insets: p_2,
    @JvmField val colors: O_2,
    @JvmField val shape: t0.c_2,
    @JvmField val color: Long,
    @JvmField val content: V8.n_2<Any?, Any?, Any?, h0.o_2, Int, Any>,
    @JvmField val lambda: V8.o_2<Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    @JvmField val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as h0.o_2
        // Bit 0 forces the restarted call to recompose.
        val i = this.changed or 1
        screen.consentSheet(
            insets,
            colors,
            shape,
            color,
            content,
            lambda,
            composer,
            i
        )
        return Unit
    }
}
