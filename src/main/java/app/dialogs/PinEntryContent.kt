package app.dialogs

import D2.B_2
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.auth.pin.PinState
import app.auth.pin.PinSubmitEvent
import app.nav.destinations.BaseStateCoroutine
import app.nav.util.AppUtils.translate
import app.navigation2.NavigationHelper
import lt.torvabex.data.local.model.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.LocalAppColors
import lt.torvabex.presentation.activity.main.MainActivity

/** The PIN being created: the error of the view model, if any (the keypad shows the dots). */
@Composable
fun PinContent(issuer: Settings?, ctx: Context, viewModel: PinViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        val error = viewModel.baseState.value.error
        if (error.isNotEmpty()) {
            Text(error.translate(ctx), color = LocalAppColors.current.errorColor.value)
        }
    }
}

/** The keypad of the PIN register screen (keypad.PinKeypad), its bottom-right key deleting a digit. */
@Composable
fun PinKeypad(pinState: PinState, onAddDigit: (String) -> Unit, onDeleteDigit: () -> Unit) {
    val pinEntered = pinState.digits.isNotEmpty()
    keypad.PinKeypad(null, pinState.digits, 2131231146, pinEntered, { onAddDigit(it.toString()) }, onDeleteDigit)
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
            // back on the main thread after the stored flags were read
            withContext(Dispatchers.Main) {
                if (isPinAuth) {
                    navController.popBackStack()
                } else if (activity != null) {
                    NavigationHelper.redirectAfterSettings(activity, null, activity.viewModel.baseState.value.userState, false, false)
                }
            }
        }
    }
}
