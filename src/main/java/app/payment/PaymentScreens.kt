/*
 * Draws the BLIK code screen and sends the user's input to its view model. On first composition, a
 * launched effect seeds the view model with the route's transaction data. It then collects the
 * view model's event sink and passes each PaymentResult to StateEffectCoroutine, along with the
 * nav controller and activity. Each composition reads the current state (the typed code, an error
 * key and a loading flag), and the keypad and buttons send DigitEntered, Backspace and Confirm
 * back.
 */
package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.blik.event.Backspace
import app.blik.event.Confirm
import app.blik.event.DigitEntered
import app.blik.input.BlikConfirmationViewModel
import app.effects.PaymentResult
import app.effects.StateEffectCoroutine
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import jc.PopulateInitialData
import lt.torvabex.data.local.type.TransactionType

/**
 * The BLIK code screen the routes show (MainRoutes case 13), on its view model: what the
 * state holds and one button per action the view model takes. Its effects go through the app's
 * effect handlers. (The payment methods, credit card and bank screens are the first commit's:
 * android.support.v4.media.session.b_2.a / i, measurement.b2.c, compose2.ComposeHelpers.)
 */
internal object PaymentScreens {

    /** blik_confirmation_code_screen: the six-digit BLIK code is typed and sent with the payment. */
    @Composable
    fun BlikConfirmationCode(
        navController: NavController,
        transactionId: String?,
        transactionType: String?,
        tenantId: String?,
        customVehiclePriceId: String?,
        externalParkingProvider: String?,
        viewModel: BlikConfirmationViewModel,
    ) {
        val activity = LocalContext.current.findMainActivity()
        // Keyed on the view model, so seeding and collecting start over only when a different view
        // model is passed. The collect call suspends for the effect's whole life.
        LaunchedEffect(viewModel) {
            // A null or unmatched route name falls back to UNKNOWN; for example, "XYZ" gives
            // UNKNOWN.
            val type = TransactionType.entries.firstOrNull { it.name == transactionType } ?: TransactionType.UNKNOWN
            viewModel.handleEvent(PopulateInitialData(transactionId, type, tenantId, customVehiclePriceId, externalParkingProvider))
            // Events other than PaymentResult are ignored here.
            viewModel.eventSink.collect { event ->
                if (event is PaymentResult) StateEffectCoroutine(7, null, navController, transactionType.orEmpty(), activity).run(event)
            }
        }
        val state = viewModel.state.value
        ScreenColumn {
            // Places not yet typed show as underscores: "12" is drawn as "12____". A code already
            // six long is drawn as it is.
            Text(state.authCode.padEnd(6, '_'))
            // The error is a translation key.
            state.authCodeError?.let { Text(it.translate()) }
            ('1'..'9').plus('0').chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // chunked(3) over 1 to 9 followed by 0 gives rows 123, 456 and 789, plus a
                    // last row holding only 0.
                    row.forEach { digit -> Button(onClick = { viewModel.handleEvent(DigitEntered(digit)) }) { Text(digit.toString()) } }
                }
            }
            TextButton(onClick = { viewModel.handleEvent(Backspace) }) { Text("<") }
            // Enabled only when exactly six digits are typed and no request is loading.
            Button(
                onClick = { viewModel.handleEvent(Confirm) },
                enabled = state.authCode.length == 6 && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("blikPaymentMethod_blikConfirmation_button_confirm".translate()) }
        }
    }

    @Composable
    private fun ScreenColumn(content: @Composable () -> Unit) {
        // The column scrolls, so the keypad stays reachable when the content is taller than the
        // screen.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content() }
    }
}
