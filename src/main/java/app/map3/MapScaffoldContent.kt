package app.map3

import R.s_2
import V8.l
import h0.o_2
import R.*

object MapScaffoldContent : l<s_2, o_2, Int, Unit> {
    override fun invoke(scaffold: s_2, composer: o_2, changed: Int) {
        // Renders unless (changed and 17) equals 16 and composer.B() returns true.
        if ((changed and 17) != 16 || !composer.B()) {
            android.support.v4.media.session.b_2.l(null, composer, 0)
        } else {
            composer.O()
        }
    }
}
