package app.dialogs

import D2.B_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.pin.PinState
import app.auth.pin.PinSubmitEvent
import app.nav.destinations.BaseStateCoroutine
import app.nav.util.AppUtils.translate
import app.navigation2.NavigationHelper
import app.pinpad.PinPad
import app.ui.pin.PinDots
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity

/** The PIN being created: one dot per digit typed. */
@Composable
fun PinContent(issuer: Settings?, ctx: Context, viewModel: PinViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        PinDots(pin = viewModel.pinState.value.digits)
    }
}

/** The pad of the PIN screen and its delete key. */
@Composable
fun PinKeypad(pinState: PinState, onAddDigit: (String) -> Unit, onDeleteDigit: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PinPad(Modifier, {}, null, !pinState.isSubmitting) { onAddDigit(it.toString()) }
        TextButton(onClick = onDeleteDigit, enabled = pinState.digits.isNotEmpty()) {
            Text("pinEnter_button_delete".translate())
        }
    }
}

/**
 * Waits for the PIN to be complete (saved by the view model): a changed PIN ([isPinAuth]) goes
 * back, a new one goes on to the next sign-up step the activity works out from the settings.
 */
suspend fun PinCreateAction(navController: B_2, activity: MainActivity?, viewModel: PinViewModel, isPinAuth: Boolean) {
    viewModel.digitFlow.collect { event ->
        if (event == PinSubmitEvent) {
            // the main screen's user type follows the PIN just set (or skipped)
            activity?.let { BaseStateCoroutine(it.viewModel).loadUserType() }
            if (isPinAuth) {
                navController.popBackStack()
            } else if (activity != null) {
                NavigationHelper.redirectAfterSettings(activity, null, activity.viewModel.baseState.value.userState, false, false)
            }
        }
    }
}
