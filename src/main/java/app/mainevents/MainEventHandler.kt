package app.mainevents

import androidx.navigation.NavController
import app.ui.service.refreshSettingsIfRequested
import kotlin.coroutines.Continuation
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Collectors of the main activity's effects that R8 merged into one class, picked by [kind]. 4: a
 * settings refresh asked through the nav controller's saved values (MainActivityEffects
 * refreshSettingsIfRequested).
 */
class MainEventHandler(
    private val navController: NavController,
    private val activity: MainActivity?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            4 -> refreshSettingsIfRequested(value as Boolean?, navController, activity)
            else -> throw IllegalStateException("MainEventHandler kind $kind is not written yet")
        }
    }
}
