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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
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
import app.nav.util.NavigationUtils.navigateWithResult
import jc.PopulateInitialData
import lt.torvabex.data.local.type.TransactionType
import screens.BlikAskTermsViewModel

/**
 * The BLIK screens the routes show (MainRoutes cases 13, 16), each on its view model: what the
 * state holds and one button per action the view model takes. Their effects go through the app's
 * effect handlers. (The payment methods, credit card and bank screens are the first commit's:
 * android.support.v4.media.session.b_2.a / i, measurement.b2.c, compose2.ComposeHelpers.)
 */
internal object PaymentScreens {

    /** What the BLIK terms screen leaves for the screen it goes back to once the terms are accepted. */
    private const val BLIK_TERMS_ACCEPTED = "blik_terms_accepted"

    /** blik_ask_terms_screen: the BLIK terms are accepted before BLIK is picked; back to [origin] then. */
    @Composable
    fun BlikAskTerms(navController: NavController, origin: String, viewModel: BlikAskTermsViewModel) {
        val state = viewModel.state.value as lt.torvabex.presentation.core.blik_terms.data.BlikAskTermsState
        ScreenColumn {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.agreedWithTos, onCheckedChange = { checked ->
                    viewModel.state.value = state.copy(agreedWithTos = checked)
                    viewModel.savedStateHandle["safe_state"] = viewModel.state.value
                })
                Text("blikPaymentMethod_blikConfirmation_text_agreeTermsOfUse".translate())
            }
            Button(
                onClick = { navController.navigateWithResult("true", BLIK_TERMS_ACCEPTED, origin) },
                enabled = state.agreedWithTos,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("general_button_continue".translate()) }
        }
    }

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
        LaunchedEffect(viewModel) {
            val type = TransactionType.entries.firstOrNull { it.name == transactionType } ?: TransactionType.UNKNOWN
            viewModel.handleEvent(PopulateInitialData(transactionId, type, tenantId, customVehiclePriceId, externalParkingProvider))
            viewModel.eventSink.collect { event ->
                if (event is PaymentResult) StateEffectCoroutine(7, null, navController, transactionType.orEmpty(), activity).run(event)
            }
        }
        val state = viewModel.state.value
        ScreenColumn {
            Text(state.authCode.padEnd(6, '_'))
            state.authCodeError?.let { Text(it.translate()) }
            ('1'..'9').plus('0').chunked(3).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { digit -> Button(onClick = { viewModel.handleEvent(DigitEntered(digit)) }) { Text(digit.toString()) } }
                }
            }
            TextButton(onClick = { viewModel.handleEvent(Backspace) }) { Text("<") }
            Button(
                onClick = { viewModel.handleEvent(Confirm) },
                enabled = state.authCode.length == 6 && !state.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("general_button_confirm".translate()) }
        }
    }

    @Composable
    private fun ScreenColumn(content: @Composable () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content() }
    }
}
