package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.ui.service.runCallback

/**
 * [AppHelper.showTransferKeyAction] in the form the add-vehicle screen calls it (written from its callers): the
 * value the opening screen handed over under "general_transfer_key" ([app.nav.util.NavigationUtils.sendValue], kept
 * on that screen's entry) goes to [onActionRequested] once it is there ([runCallback]), then [onActionCompleted] runs.
 */
@Composable
fun AppHelper.showTransferKeyAction(
  navController: NavController?,
  onActionCompleted: (() -> Unit)?,
  onActionRequested: (Any) -> Unit,
) {
  val value = navController?.previousBackStackEntry?.savedStateHandle?.get<Any>("general_transfer_key")
  LaunchedEffect(value) {
    runCallback(navController, value) { onActionRequested(it!!) }
    onActionCompleted?.invoke()
  }
}
