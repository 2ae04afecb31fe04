package app.switchrow

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The screen's own back press handling (InfoSwitchRow): while [checked], a back press runs
 * [onCheckedChange] instead of the activity's handler.
 */
@Composable
fun showSwitchRow(checked: Boolean, onCheckedChange: () -> Any?) {
    BackHandler(enabled = checked) { onCheckedChange() }
}
