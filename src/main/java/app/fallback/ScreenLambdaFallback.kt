package app.fallback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ChargingTabsLayout
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * The additional services sheet while the map has no services (UiHelpers' TicketOptionsContent):
 * the sheet's frame with its close button, and a progress indicator until they are loaded.
 */
@Composable
fun ScreenLambdaFallback(
    modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") viewModel: MapViewModel?,
    onDismiss: () -> Unit,
    enabled: Boolean,
    onSelect: (Int?) -> Unit,
) {
    ChargingTabsLayout(modifier, true, false, onDismiss, enabled, onSelect, {}) {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
