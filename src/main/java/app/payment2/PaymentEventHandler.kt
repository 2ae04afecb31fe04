/*
 * Turns one load result into presenter output, chosen by kind. For kind 0 a value opens phone
 * entry with that number and Empty opens blank phone entry, while for any other kind Completed
 * hides the dialog and then opens the card screen. All other results are ignored.
 */
package app.payment2

import gb.AuthPaymentMethodEffect
import app.nav.destinations.HideDialog
import results.LoadResult

internal class PaymentEventHandler(
    private val presenter: PaymentMethodsViewModel,
    private val kind: Int,
) {
    suspend fun handle(event: LoadResult<String>) {
        when (kind) {
            0 -> when (event) {
                is LoadResult.Value -> {
                    presenter.sendEffect(AuthPaymentMethodEffect.PhoneValue(event.value))
                }
                LoadResult.Empty -> {
                    presenter.sendEffect(AuthPaymentMethodEffect.Phone)
                }
                else -> Unit
            }
            else -> when (event) {
                is LoadResult.Completed -> {
                    presenter.sendEvent(HideDialog)
                    presenter.sendEffect(AuthPaymentMethodEffect.Card)
                }
                else -> Unit
            }
        }
    }
}
