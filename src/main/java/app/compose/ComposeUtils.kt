package app.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import navigation.NotificationTarget

/** Composition helpers of the vehicle edit screen. */
object ComposeUtils {
    /** The context of the composition (the activity). */
    @Composable
    fun localContext(): Context = LocalContext.current

    /**
     * Runs [onResult] with what the screen of [target] hands back to this one (saved on this entry
     * under the target's route), once for each value it hands back.
     */
    @Composable
    fun navigateTo(navController: NavController, target: NotificationTarget, onResult: (Any) -> Unit) {
        val value = navController.currentBackStackEntry?.savedStateHandle?.get<Any>(target.route)
        LaunchedEffect(value) {
            if (value != null) onResult(value)
        }
    }
}
