package app.background.tasks

import app.payment2.PaymentMethodsViewModel
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.refreshSettings(forceRefresh: Boolean) {
    val settings = settingsRepository.fetchSettings()
    // The second argument is the inverse of forceRefresh.
    applySettings(settings, !forceRefresh)
}

internal suspend fun PaymentMethodsViewModel.refreshPaymentMethods(forceRefresh: Boolean) {
    // Only an unforced refresh waits one second; a forced one loads at once.
    if (!forceRefresh) {
        delay(1000)
    }
    loadPaymentMethods(forceRefresh)
}

/** PaymentMethodsViewModel.setLoading's request: [refreshPaymentMethods] with [forceRefresh]. */
class SettingsRefreshCoroutine(
    private val forceRefresh: Boolean,
    private val owner: PaymentMethodsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.refreshPaymentMethods(forceRefresh)
}
