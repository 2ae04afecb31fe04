package app.payment2

internal class PaymentTokenLoader(private val presenter: PaymentMethodsViewModel, private val value: String?, private val kind: Int) {
    suspend fun load() {
        when (kind) {
            0 -> presenter.paymentRepository.getBankInitLinkState(value)
            else -> presenter.paymentRepository.getBankInitLinkStatus(value)
        }
        // Reached only if the repository call returns without throwing.
        presenter.setLoading(false)
    }
}
