package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.core.map.MapViewModel

/** The helpers Kotlin callers reach as members of app.compose.UiHelpers (the terms screen's view model). */
object UiHelpers {

    /** The ids of the marketing agreements the user agreed to: the terms screen's checked boxes. */
    @JvmStatic
    fun selectedAgreements(settings: Settings): List<String> =
        settings.marketingAgreements.orEmpty().filter { it.agreed }.map { it.id }

    /** [app.compose.TicketOptionsContent] the compiled way (app.map4.DelegatingComposable's first mode). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TicketOptionsContent(modifier: Modifier, viewModel: MapViewModel?, onDismiss: Function0<*>, enabled: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        ComposableCalls.run(composer, changed) {
            app.compose.TicketOptionsContent(modifier, viewModel, onDismiss as () -> Unit, enabled, onSelect as (Int?) -> Unit)
        }

    /** [app.compose.AdditionalServicesTabs] the compiled way (app.map4.DelegatingComposable's second mode). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AdditionalServicesTabs(modifier: Modifier, viewModel: MapViewModel?, onDismiss: Function0<*>, enabled: Boolean, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        ComposableCalls.run(composer, changed) {
            app.compose.AdditionalServicesTabs(modifier, viewModel, onDismiss as () -> Unit, enabled, onSelect as (Int?) -> Unit)
        }
}
