package app.actions

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import lt.torvabex.data.local.model.ActiveService
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.TransactionPrices
import lt.torvabex.presentation.activity.main.MainActivity
import java.util.Date

/**
 * The card of the user's running [activeService] in [service] with its [prices] (ServiceInfoContent):
 * the seconds left count down to its stop time (ExpiryCountdown, shown as mm:ss by SwitchCallable0
 * case 0) and the share of its time gone grows (runServiceProgress), both once a second and both
 * started again when the stop time changes.
 */
@Composable
fun ActiveServiceInfo(activeService: ActiveService, prices: TransactionPrices?, service: MinimalService?) {
    val expiresAt = activeService.expiresAt
    val startedAt = activeService.startedAt
    val secondsLeft = remember(activeService.id, expiresAt) {
        mutableLongStateOf(if (expiresAt == null) 0L else maxOf(0L, (expiresAt.time - Date().time) / 1000))
    }
    val progress = remember(activeService.id, expiresAt) { mutableFloatStateOf(0f) }
    val secondsGone = remember(activeService.id, expiresAt) { mutableLongStateOf(0L) }
    LaunchedEffect(activeService.id, expiresAt) { ExpiryCountdown(activeService, null, secondsLeft)() }
    LaunchedEffect(activeService.id, expiresAt) {
        val duration = if (expiresAt == null || startedAt == null) 0L else (expiresAt.time - startedAt.time) / 1000
        runServiceProgress(activeService, duration, progress, secondsGone)
    }
    val timeLeft = remember(secondsLeft) { derivedStateOf { SwitchCallable0(0, secondsLeft)() as String } }
    val context = LocalContext.current
    BoxWithConstraints {
        ServiceInfoContent(activeService, prices, false, service, context, context as? MainActivity, progress, timeLeft)(
            this, currentComposer, 0
        )
    }
}
