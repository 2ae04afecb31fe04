/*
 * Runs the settings variant of ScreenContent inside a ColumnScope composable. The settings,
 * context, profile state, navigation controller, base state and activity are captured in a
 * ScreenContent instance, which is then invoked inside the column.
 */
package profile

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.base.BaseState
import lt.torvabex.presentation.core.profile.data.ProfileState
import screens.ScreenContent

/** The profile screen's account settings list: the settings variant of [ScreenContent]. */
@Composable
fun ColumnScope.ProfileItems(
    settings: Settings?,
    context: Context,
    state: ProfileState,
    navController: NavController,
    baseState: BaseState?,
    activity: MainActivity?,
) {
    // The column is the receiver and the current composer is passed explicitly. With changed 0, no
    // argument carries a stability hint, so ScreenContent compares its inputs itself.
    ScreenContent(settings, context, state, navController, baseState, activity).invoke(this, currentComposer, 0)
}
