package app.consent

import com.google.android.gms.internal.measurement.G1_2
import e0.u1_2
import e0.w1_2
import kotlin.jvm.internal.Lambda
import visibility.VisibilityLambdas
import t0.*

/**
 * Variant 0 draws uppercased text for resource index, 1 draws the tab at index, and any other
 * variant forwards to VisibilityLambdas.content.
 */
class ButtonLambda : Lambda<Any>, V8.l<Any?, Any?, Any?, Any> {
    @JvmField
    val variant: Int

    @JvmField
    val index: Int

    // The byte parameter only tells this constructor apart from the two-int one.
    constructor(marker: Byte, index: Int, variant: Int) : super(3) {
        this.variant = variant
        this.index = index
    }

    /**
     * Always variant 0.
     */
    constructor(index: Int, changed: Int) : super(3) {
        this.variant = 0
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (this.variant) {
            0 -> {
                val composer = p2 as h0.o_2
                val changed = (p3 as Number).toInt()
                // 81 is 64+16+1. Skips only when bit 16 is set, bits 64 and 1 are clear and
                // composer.B() agrees.
                if ((changed and 81) == 16 && composer.B()) {
                    composer.O()
                } else {
                    val text = G1_2.M(index, composer).uppercase()
                    e0.G1_2.d(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, composer, 0, 65534)
                }
                return Unit
            }
            1 -> {
                val tabs = p1 as List<*>
                val composer = p2 as h0.o_2
                // Throws when index is outside tabs.
                val tab = tabs[index] as u1_2
                w1_2.a.b(t0.a_2.a(t0.m_2.d, K.c_2(7, tab)), 0.0f, 0L, composer, 3072)
                return Unit
            }
            else -> {
                val composer = p2 as h0.o_2
                // Here index carries flags: its bits 16-18 become bits 1-3 of the forwarded value.
                VisibilityLambdas.content.invoke(composer, (index shr 15) and 14)
                return Unit
            }
        }
    }
}
