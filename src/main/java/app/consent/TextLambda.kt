/*
 * Provides two shared two-argument slot lambdas, chosen by variant. plainSlot draws nothing, and
 * altSlot draws a string resource as text at size 20 with s_2.E.
 */
package app.consent

import com.google.android.gms.internal.measurement.G1_2
import g1.s_2
import j3.q_2
import kotlin.jvm.internal.Lambda
import h0.*

class TextLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any>(arity), Function2<Any?, Any?, Any> {
    companion object {
        @JvmField
        val plainSlot = TextLambda(2, 0)

        @JvmField
        val altSlot = TextLambda(2, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (this.variant) {
            0 -> {
                val composer = p1 as h0.o_2
                // Variant 0 has no drawing branch, so whether or not the mask test passes it only
                // returns Unit.
                if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
                    composer.O()
                }
                return Unit
            }
            else -> {
                val composer = p1 as h0.o_2
                // 11 masks bits 0, 1 and 3. A result of 2 with composer.B() true calls
                // composer.O() in place of the text.
                if (((p2 as Number).toInt() and 11) == 2 && composer.B()) {
                    composer.O()
                } else {
                    e0.G1_2.d(
                        G1_2.M(2131886228, composer),
                        null,
                        0L,
                        q_2.G(20),
                        s_2.E,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        65494
                    )
                }
                return Unit
            }
        }
    }
}
