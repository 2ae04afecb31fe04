package app.effects.main

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import app.background.tasks.MainActivityViewModel
import app.map2.MainActivityEffectHandler
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Collects the main view model's effects for the activity: the main activity effect handler's
 * effects collector ([MainActivityEffectHandler] kind 1) does the work; the other captured values
 * travel with it as the activity's collector hands them.
 */
class MainEffectCollector(
    @Suppress("UNUSED_PARAMETER") messageHost: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") panelState: BottomSheetScaffoldState,
    activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") source: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") navigator: NavController,
    @Suppress("UNUSED_PARAMETER") handler: MainActivityViewModel,
) : suspend (Any?) -> Unit {
    private val effects = MainActivityEffectHandler(activity, 1)

    override suspend fun invoke(effect: Any?) = effects(effect)
}
