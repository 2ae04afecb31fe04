package transactions

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ActiveServiceInfo
import app.compose.ComposableCalls
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.TransactionPrices

/**
 * The session [activeService] at [prices] in [modifier]: the session card the map's sheet shows
 * (app.actions.ActiveServiceInfo), in the form its restart block (app.actions.ParkingScreenLambda 2)
 * calls it. [flag] and [onAction] are not read: nothing in the code tells what the summary hands them.
 */
@Suppress("UNUSED_PARAMETER")
fun ActiveServiceSummary(
    modifier: Modifier?, activeService: ActiveService, prices: TransactionPrices?, flag: Boolean, onAction: Function1<*, *>?,
    composer: Composer, changed: Int,
) = ComposableCalls.run(composer, changed) {
    Box(modifier ?: Modifier) { ActiveServiceInfo(activeService, prices, null) }
}
