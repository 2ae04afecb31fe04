package app.panels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import app.fallback.ScreenLambdaFallback
import lt.torvabex.presentation.core.map.MapViewModel

/** The additional services sheet's panel while the map has no services, as its compiled restart calls it. */
object ServicePanels {
    /** [ScreenLambdaFallback] the compiled way (app.map4.DelegatingComposable's third mode). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ServicePanelContent(modifier: Modifier, viewModel: MapViewModel?, onDismiss: Function0<*>, enabled: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        ComposableCalls.run(composer, changed) {
            ScreenLambdaFallback(modifier, viewModel, onDismiss as () -> Unit, enabled, onSelect as (Int?) -> Unit)
        }
}
