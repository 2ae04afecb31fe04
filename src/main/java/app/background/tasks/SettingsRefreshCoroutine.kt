/*
 * Two suspend extensions refresh a view model's state, and SettingsRefreshCoroutine wraps either
 * one as a no-argument suspend block that chooses the refresh by the runtime type of its owner.
 */
package app.background.tasks

import app.payment2.PaymentMethodsViewModel
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.refreshSettings(forceRefresh: Boolean) {
    val settings = settingsRepository.fetchSettings()
    // applySettings gets the inverse flag, so a forced refresh passes false and a normal refresh
    // passes true.
    applySettings(settings, !forceRefresh)
}

internal suspend fun PaymentMethodsViewModel.refreshPaymentMethods(forceRefresh: Boolean) {
    if (!forceRefresh) {
        // Only a non-forced refresh waits one second before loading.
        delay(1000)
    }
    loadPaymentMethods(forceRefresh)
}

/**
 * The refresh above as the block of a request: [owner]'s refresh with [forceRefresh]
 * (PaymentMethodsViewModel.setLoading runs it).
 */
class SettingsRefreshCoroutine(
    private val forceRefresh: Boolean,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Any? {
    /**
     * Any owner that is not a MainActivityViewModel is cast to PaymentMethodsViewModel, so another
     * type throws ClassCastException.
     */
    override suspend fun invoke(): Any? = when (owner) {
        is MainActivityViewModel -> owner.refreshSettings(forceRefresh)
        else -> (owner as PaymentMethodsViewModel).refreshPaymentMethods(forceRefresh)
    }
}
