package Bc

import app.ui.util.UiUtils
import lt.torvabex.data.local.type.PaymentStatusType

/** Restart lambda of UiUtils.PaymentStatusBadge ([kind] 5 is the only kind the code builds). */
class q_2(
    private val modifier: t0.p_2?,
    private val type: PaymentStatusType,
    private val message: String?,
    private val changed: Int,
    private val kind: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.PaymentStatusBadge(modifier, type, message, composer, h0.d_2.e0(changed or 1))
    }
}
