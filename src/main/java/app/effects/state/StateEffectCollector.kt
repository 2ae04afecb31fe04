package app.effects.state

import android.content.Context
import androidx.navigation.NavController
import app.background.tasks.MainActivityViewModel
import app.map2.MainActivityEffectHandler
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapState

/**
 * Collects the main view model's effects while the map shows: handed on to the main activity effect
 * handler's effects collector ([MainActivityEffectHandler] kind 1).
 */
class StateEffectCollector(
    @Suppress("UNUSED_PARAMETER") settings: Settings?,
    @Suppress("UNUSED_PARAMETER") source: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") navigator: NavController,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
) : suspend (Any?) -> Unit {
    private val effects = MainActivityEffectHandler(activity, 1)

    override suspend fun invoke(effect: Any?) = effects(effect)
}
