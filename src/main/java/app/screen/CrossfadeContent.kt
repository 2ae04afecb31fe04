/*
 * Supplies a button's inner content as a callback over an X_2 scope. A caller-given content
 * callback runs directly when present. Otherwise, the label and a CrossfadeTargetState callback,
 * built from enabled, tint, backgroundColor and textStyle, are passed to F.a_2.e under the label
 * string "Button target state crossfade".
 */
package app.screen

import A0.w_2
import R.X_2
import b1.F_2
import A0.*
import b1.*
import R.*
import h0.*

class CrossfadeContent(
    @JvmField val content: V8.l<Any?, Any?, Any?, Any?>?,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    val tint: w_2?,
    @JvmField val backgroundColor: Long,
    @JvmField val textStyle: F_2
) : V8.l<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as X_2
        val composer = p2 as h0.o_2
        var flags = (p3 as Number).toInt()
        if (flags and 6 == 0) {
            flags = flags or if (composer.f(scope)) 4 else 2
        }
        if (flags and 0x13 == 18 && composer.B()) {
            composer.O()
        } else {
            val inner = content
            // Each branch opens its own V key and closes it with p(false), so switching between
            // null and non-null content changes the key in use.
            if (inner == null) {
                composer.V(1725041617)
                val tintValue = tint
                val style = textStyle
                val isEnabled = enabled
                val bg = backgroundColor
                val lambda = p0.b_2.c(
                    265037773,
                    CrossfadeTargetState(isEnabled, tintValue, bg, style),
                    composer
                )
                F.a_2.e(
                    label,
                    null,
                    null,
                    "Button target state crossfade",
                    lambda,
                    composer,
                    24576 or 3072,
                    6
                )
                composer.p(false)
            } else {
                composer.V(1441150995)
                // flags and 14 keeps only bits 2, 4 and 8, which describe the scope; for example,
                // 0x16 passes 6.
                inner.invoke(scope, composer, flags and 14)
                composer.p(false)
            }
        }
        return Unit
    }
}
