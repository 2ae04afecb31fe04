package E2

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.WaitingBankResponseContent ([kind] 3 is the only kind the code builds). */
class t_2(private val changed: Int, private val kind: Int) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.WaitingBankResponseContent(h0.d_2.e0(changed or 1), composer)
    }
}
