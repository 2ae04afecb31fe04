package app.consent

import e0.Y_2
import e0.a1_2
import e0.b1_2
import e0.q0_2
import kotlin.jvm.internal.Lambda
import t0.*

class ClickableButton(arity: Int) : Lambda<Any>(arity), V8.m_2<Any?, Any?, Any?, Any?, Any> {
    companion object {
        @JvmField
        val instance = ClickableButton(4)
    }

    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val onClick = p1 as Function0<*>
        val textRes = (p2 as Number).toInt()
        val composer = p3 as h0.o_2
        val changed = (p4 as Number).toInt()
        // Each argument gets a 3-bit slot, 4 when composer.f/d report a change and 2 when not.
        // Slots the caller already filled are kept.
        var flags = if ((changed and 14) == 0) {
            (if (composer.f(onClick)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 112) == 0) {
            flags = flags or if (composer.d(textRes)) 32 else 16
        }
        // 146 is 128+16+2, so skipping needs both arguments unchanged plus bit 128 from the
        // caller.
        if ((flags and 731) == 146 && composer.B()) {
            composer.O()
        } else {
            val content = p0.b_2.b(composer, 739178000, ButtonLambda(textRes, flags))
            val buttonFlags = 0x30000000 or (flags and 14)
            // Two groups open here. The first p(false) closes -492369756 and the last one closes
            // 288797557, so the order must match.
            composer.W(288797557)
            composer.W(-492369756)
            val remembered = composer.K()
            val value = if (remembered == h0.k.a) A.a_2.i(composer) else remembered
            composer.p(false)
            val interactionSource = value as Q.i_2
            val shape = (composer.k(b1_2.a) as a1_2).a
            // 0x1fe contains 0x80, so colors is always built and never null.
            val colors = if ((0x1fe and 0x80) != 0) Y_2.c(0L, composer, 7) else null
            val padding = Y_2.d
            q0_2.c(
                onClick,
                t0.m_2.d,
                true,
                interactionSource,
                null,
                shape,
                null,
                colors,
                padding,
                content,
                composer,
                buttonFlags and 0x7ffffffe,
                0
            )
            composer.p(false)
        }
        return Unit
    }
}
