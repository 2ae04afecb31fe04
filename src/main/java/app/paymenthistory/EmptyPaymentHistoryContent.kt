/*
 * Renders the text for an empty payment history list. typeIndex 0 selects the successful-payments
 * translation key and any other value selects the unsuccessful one. The string, translated with
 * context and the composer taken from p2, goes into ThemedText. p1 and p3 are only cast.
 */
package app.paymenthistory

import android.content.Context
import app.nav.util.AppUtils
import app.ui.text.ThemedText
import h0.o_2
import h0.*

class EmptyPaymentHistoryContent(
    @JvmField val typeIndex: Int,
    @JvmField val context: Context,
) : V8.l<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as K.A_2
        val composer = p2 as o_2
        (p3 as Number).toInt()
        ThemedText(
            null,
            AppUtils.translate(
                if (typeIndex == 0) "paymentHistory_successfulPayments_emptyList_text"
                else "paymentHistory_unsuccessfulPayments_emptyList_text",
                context,
                composer,
                2,
            ),
            null, 0.0f, null, null, false, 0, false, 0, null, composer, 0, 2045,
        )
        return Unit
    }
}
