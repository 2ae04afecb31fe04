/*
 * Runs one repository call for the stored id as a suspend callback, where kind 0 sends a payment
 * request and any other kind removes the method.
 */
package app.payment2

internal class PaymentTokenLoader(private val presenter: PaymentMethodsViewModel, private val value: String?, private val kind: Int) : suspend () -> Any? {
    /** The form NavigateErrorAction uses: the continuation slot of the compiled lambda is not used. */
    constructor(presenter: PaymentMethodsViewModel, value: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(presenter, value, kind)

    override suspend fun invoke(): Any? = load()

    suspend fun load() {
        when (kind) {
            0 -> presenter.paymentRepository.sendPaymentRequest(value!!)
            else -> presenter.paymentRepository.removePaymentMethod(value!!)
        }
        // Reached only after the repository call returns normally, so a thrown error, including
        // one from a null value, leaves loading set.
        presenter.setLoading(false)
    }
}
