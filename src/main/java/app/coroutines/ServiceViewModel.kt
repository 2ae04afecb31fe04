/*
 * Tracks one service's active session. initialize loads the settings and the matching active
 * service, then starts two loops on its own IO scope: one every second, and one every 30 seconds
 * that reloads the service and reprices. Pausing and stopping cancel those loops with
 * job.cancelChildren, which keeps the scope usable for later launches.
 */
package app.coroutines

import app.format.PriceFormat
import app.messages.emitMessage
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService

class ServiceViewModel(
    val service: MinimalService,
) : NearbyServicesViewModel(), Dismissable {
    /**
     * Null when the user has no active session for this service, in which case updatePrice does
     * nothing.
     */
    var activeService: ActiveService? = null

    /**
     * refresh launches its first action only while this is false.
     */
    var initialized = false

    val durationText = MutableStateFlow("")
    val priceText = MutableStateFlow("")

    val job = Job()
    /**
     * Pairing the IO dispatcher with an explicit job lets the launched loops be cancelled together
     * without cancelling the scope itself.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)

    suspend fun updatePrice() {
        val current = activeService ?: return
        // Shows a zero price as a placeholder until the first fetch completes.
        if (priceText.value.isEmpty()) {
            priceText.value = formatPrice(0L, service.currencyCode)
        }
        // A failed price request shows the zero price.
        val prices = try {
            dependencies.parkingRepository.fetchAllTransactionPrices(current.id)
        } catch (e: Exception) {
            null
        }
        // A null result or a null total falls back to 0 inside formatPrice.
        priceText.value = formatPrice(prices?.totalPrice, service.currencyCode)
    }

    /** Reads the settings (active vehicle and payment) the screen shows. */
    suspend fun loadInitialData() {
        settings.value = services.settingsRepository.fetchSettings()
    }

    /** Finds this service's active session among the user's active services; null once it ended. */
    override suspend fun loadActiveService() {
        // If several zones match, the first one is kept.
        activeService = dependencies.parkingRepository.fetchActiveParkingZones().firstOrNull { it.assetId == service.id }
    }

    override fun refresh() {
        if (!initialized) {
            launchTask(ServiceAction(this, 0))
        }
    }

    override fun stopUpdates() {
        stopTracking()
        // cancelChildren, unlike cancel, leaves the job active, so later launches on scope still
        // run.
        job.cancelChildren()
    }

    fun refreshState() {
        val loading = PriceFormat.Loading
        emitMessage(
            dependencies.messages,
            MessageModel(
                PriceFormat.titleOf(loading),
                loading.format(loading.label, null),
                null,
                ServiceCallback(0, this),
                false,
                this,
                true
            )
        )
    }

    override suspend fun initialize() {
        loadInitialData()
        loadActiveService()
        // Each call to initialize adds another pair of loops. The second loop reloads the active
        // service before each reprice.
        scope.launch(block = PeriodicTask(this, 1000L, ActiveServiceTick(this, 0)))
        scope.launch(block = PeriodicTask(this, 30000L, PriceRefresh(this, 1)))
    }

    override fun pauseUpdates() {
        stopTracking()
        job.cancelChildren()
    }

    override fun resumeUpdates() {
        launchTask(ServiceAction(this, 1))
    }

    companion object {
        // Amounts are in cents; without a currency code the default currency is used.
        fun formatPrice(amount: Long?, currencyCode: String?): String {
            val format = PriceFormat.Dynamic
            val currency = currencyCode ?: CommonUtils.defaultCurrency().code
            // Converts cents to units with two decimals, for example 1234 becomes "12.34" and null
            // becomes "0.00". The separator follows the default locale.
            val value = String.format("%.2f", (amount ?: 0L).toDouble() / 100)
            return format.format(currency, value)
        }
    }
}
