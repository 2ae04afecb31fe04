package app.screen

import A0.w_2
import R.X_2
import com.google.android.gms.internal.measurement.A1_2
import e0.O0_2
import t0.*
import A0.*
import R.*

class GooglePayIconLambda(@JvmField val resourceId: Int) : V8.l<X_2, h0.o_2, Int, Unit> {

    override fun invoke(scope: X_2, composer: h0.o_2, changed: Int) {
        // When the caller left the scope slot unset, it is compared here: 4 means changed, 2 means
        // unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.B())
        {
            composer.O()
        }
        else
        {
            val alignment: t0.f_2 = t0.b_2.G
            // The icon is centred vertically in the row scope, with 8 padding.
            val modifier = androidx.compose.foundation.layout.a_2.f(scope.a(t0.m_2.d, alignment), 8f)
            O0_2.a(A1_2.R(resourceId, composer, 0), "Google Pay icon", modifier, w_2.g, composer, 3120, 0)
        }
    }
}
