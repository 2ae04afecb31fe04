package nd

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.background.tasks.BaseActivity
import app.compose.ComposableCalls
import app.profile.edit.InfoSwitchRow

/**
 * The screen's own back press handling (app.profile.edit.InfoSwitchRow, which R8 merged into this
 * holder) called the compiled way: while [activity] asks to confirm leaving the current route,
 * back runs the activity's exit confirmation.
 */
fun g_2.b(navController: NavController?, activity: BaseActivity?, nav: Boolean?, composer: Composer, changed: Int) =
    ComposableCalls.run(composer, changed) { InfoSwitchRow(navController, activity, nav) }
