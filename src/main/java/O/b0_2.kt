package O

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.observeAndInvoke ([kind] 8 is the only kind the code builds): observes again with the same arguments. */
class b0_2(
    private val action: Function2<Any?, Any?, Any?>,
    private val state: h0.U_2<Any?>,
    private val name: String,
    private val changed: Int,
    private val kind: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.observeAndInvoke(action, state, name, composer, h0.d_2.e0(changed or 1))
    }
}
