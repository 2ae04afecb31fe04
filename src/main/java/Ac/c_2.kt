package Ac

import app.ui.util.UiUtils
import lt.torvabex.data.local.type.PaymentStatusType

/**
 * Restart lambda by [kind]: 10 composes UiUtils.PaymentStatusBadge again (type [first], message
 * [second]) after it drew nothing, 13 UiUtils.CitizenCardRoute (navController [first], view model
 * [second]), 16 oc/DialogUtils' CountryEditScreen (navigation [first], view model [second]).
 */
class c_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        val flags = h0.d_2.e0(changed or 1)
        when (kind) {
            10 -> UiUtils.PaymentStatusBadge(null, first as PaymentStatusType, second as String?, composer, flags)
            16 -> oc.CountryEditScreen(first as D2.B_2?, second as oc.b_2?, composer, flags)
            else -> UiUtils.CitizenCardRoute(first as D2.B_2, second as mc.b_2?, composer, flags)
        }
    }
}
