/*
 * Runs one deferred action on a key string: branch 0 removes a payment method by it, and any other
 * branch sends LanguageChanged.
 */
package app.background.tasks

import app.ui.event.LanguageChanged

class SaveStringAction(
    private val owner: MainActivityViewModel,
    private val storageKey: String,
    private val branch: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (branch) {
            0 -> owner.paymentRepository.removePaymentMethod(storageKey)
            else -> owner.sendEffect(LanguageChanged(storageKey))
        }
    }
}
