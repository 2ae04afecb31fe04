package app.payment

import account.AccountViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import app.auth.bankpayment.BankPaymentMethodsViewModel
import app.auth.bankpayment.BankSelectionHandler
import app.auth.bankpayment.NavigationEventHandler
import app.bank.ConfirmAction
import app.bank.ConnectBankEvent
import app.blik.event.Backspace
import app.blik.event.Confirm
import app.blik.event.DigitEntered
import app.blik.input.BlikConfirmationViewModel
import app.effects.PaymentResult
import app.effects.StateEffectCoroutine
import app.nav.destinations.AuthBankPaymentMethodsScreen
import app.nav.destinations.BaseViewModel
import app.nav.util.AppUtils.findMainActivity
import app.nav.util.AppUtils.translate
import app.nav.util.NavigationUtils.navigateWithResult
import app.payment2.PaymentEffectCollector
import app.payment2.PaymentMethodsViewModel
import app.payment2.events.LoadEvent
import app.payment2.events.RemoveBankAccount
import app.payment2.events.RemoveCreditCard
import app.payment2.events.SelectPaymentMethod
import app.ui.effects.EffectCollector
import app.ui.support.AppHelper
import creditcardpaymentmethods.AddCard
import creditcardpaymentmethods.ConfirmRemoveCard
import creditcardpaymentmethods.LoadCards
import jc.PopulateInitialData
import lt.torvabex.data.local.type.PaymentMethodType
import lt.torvabex.data.local.type.TransactionType
import lt.torvabex.presentation.auth.credit_card_payment_methods.data.AuthCreditCardPaymentMethodsState
import screens.BlikAskTermsViewModel

/**
 * The payment method screens the routes show (MainRoutes cases 0, 9, 10, 13, 16), each on its
 * view model: what the state holds, one button per action the view model takes, and the view
 * model's question dialog. Their effects go through the app's effect handlers.
 */
internal object PaymentScreens {

    /** What the BLIK terms screen leaves for the screen it goes back to once the terms are accepted. */
    private const val BLIK_TERMS_ACCEPTED = "blik_terms_accepted"

    /** auth_payment_methods_screen: the methods, the linked cards and bank accounts; pick or remove one. */
    @Composable
    fun PaymentMethods(
        navController: NavController,
        viewModel: PaymentMethodsViewModel,
        postAuth: Boolean,
        isFromStartService: Boolean,
        hasActiveService: Boolean,
    ) {
        val activity = LocalContext.current.findMainActivity()
        LaunchedEffect(viewModel) {
            viewModel.handleEvent(LoadEvent)
            PaymentEffectCollector(viewModel, navController, postAuth, activity, isFromStartService, hasActiveService)
                .collect(this)
        }
        // Back from the BLIK terms with them accepted: BLIK becomes the method.
        val entry = navController.currentBackStackEntry
        LaunchedEffect(entry) {
            if (entry?.savedStateHandle?.remove<String>(BLIK_TERMS_ACCEPTED) == "true") {
                viewModel.selectPaymentMethod(PaymentMethodType.BLIK)
            }
        }
        val state = viewModel.stateFlow.value
        val active = state.activePayment
        ScreenColumn {
            state.paymentMethods.orEmpty().filter { it.enabled }.forEach { method ->
                val marker = if (active?.paymentMethod == method.paymentMethod) " *" else ""
                Button(
                    onClick = { viewModel.handleEvent(SelectPaymentMethod(method.paymentMethod)) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(method.translationKey.translate() + marker) }
            }
            state.creditCards.orEmpty().forEach { card ->
                ItemRow(
                    text = "${card.type.orEmpty()} ${card.number}" + if (card.isDefault) " *" else "",
                    onSelect = { viewModel.handleEvent(SelectPaymentMethod(PaymentMethodType.CARD, cardId = card.id)) },
                    onRemove = { viewModel.handleEvent(RemoveCreditCard(card.id)) },
                )
            }
            state.bankAccounts.orEmpty().forEach { account ->
                ItemRow(
                    text = "${account.name.orEmpty()} ${account.iban.orEmpty()}" + if (active?.id == account.id) " *" else "",
                    onSelect = { viewModel.handleEvent(SelectPaymentMethod(PaymentMethodType.BANK, token = account.id)) },
                    onRemove = { account.id?.let { viewModel.handleEvent(RemoveBankAccount(it)) } },
                )
            }
        }
        QuestionDialog(viewModel)
    }

    /**
     * auth_credit_card_payment_methods_screen: the linked cards; one is removed after the
     * question. With a service running the default card of the card method stays.
     */
    @Composable
    fun CreditCards(
        state: AuthCreditCardPaymentMethodsState,
        viewModel: AccountViewModel,
        hasActiveService: Boolean,
    ) {
        LaunchedEffect(viewModel) { viewModel.handleEvent(LoadCards) }
        ScreenColumn {
            state.creditCards.forEach { card ->
                val locked = hasActiveService && card.isDefault && state.isSelectedPaymentMethodCreditCard
                ItemRow(
                    text = "${card.type.orEmpty()} ${card.number}" + if (card.isDefault) " *" else "",
                    onSelect = null,
                    onRemove = if (locked) null else ({ viewModel.handleEvent(ConfirmRemoveCard(card)) }),
                )
            }
            Button(onClick = { viewModel.handleEvent(AddCard) }, modifier = Modifier.fillMaxWidth()) {
                Text("creditCard_button_add".translate())
            }
        }
        QuestionDialog(viewModel)
    }

    /** auth_bank_payment_methods_screen: the bank countries and their banks; the picked bank is linked. */
    @Composable
    fun BankPaymentMethods(navController: NavController, viewModel: BankPaymentMethodsViewModel, hasActiveService: Boolean) {
        val activity = LocalContext.current.findMainActivity()
        val state = viewModel.uiState.value
        LaunchedEffect(viewModel) {
            viewModel.onEvent(ConnectBankEvent(null))
            val effects = EffectCollector(navController, activity)
            viewModel.effects.collect { effects.onBankEvent(it) }
        }
        // The bank's page ends with a result for this screen: linked, the accounts are picked next.
        AppHelper.showNavigationTransferAction(navController, AuthBankPaymentMethodsScreen.instance) { type ->
            if (type != null) NavigationEventHandler(viewModel, null, navController, activity, viewModel.uiState.value, hasActiveService)(type)
        }
        val onCountry = BankSelectionHandler(viewModel, 0)
        val onBank = BankSelectionHandler(viewModel, 1)
        ScreenColumn {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                state.bankCountries.orEmpty().forEach { country ->
                    val marker = if (country.code == state.countryCode) " *" else ""
                    TextButton(onClick = { onCountry(country.code) }) { Text(country.key + marker) }
                }
            }
            state.banks.orEmpty().filter { it.countryCode == state.countryCode }.forEach { bank ->
                val marker = if (bank.id == state.activeBankId) " *" else ""
                Button(onClick = { onBank(bank.id) }, modifier = Modifier.fillMaxWidth()) { Text(bank.name + marker) }
            }
            Button(
                onClick = { viewModel.onEvent(ConfirmAction) },
                enabled = state.activeBankId != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("general_button_continue".translate()) }
        }
        QuestionDialog(viewModel)
    }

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

    @Composable
    private fun ItemRow(text: String, onSelect: (() -> Unit)?, onRemove: (() -> Unit)?) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Text(text, modifier = Modifier.weight(1f))
            onSelect?.let { TextButton(onClick = it) { Text("general_button_select".translate()) } }
            onRemove?.let { TextButton(onClick = it) { Text("general_button_remove".translate()) } }
        }
    }

    /** The question the view model asks (A1_2.f0 and the like): yes runs its action, either answer closes it. */
    @Composable
    private fun QuestionDialog(viewModel: BaseViewModel) {
        val dialog = viewModel.alertDialogData.value.alertDialogData ?: return
        AlertDialog(
            onDismissRequest = { viewModel.hideAlertDialog(); dialog.onDismiss?.invoke() },
            text = { Text(dialog.text.orEmpty().translate()) },
            confirmButton = {
                TextButton(onClick = { viewModel.hideAlertDialog(); dialog.onConfirm?.invoke(null) }) {
                    Text(dialog.textYes.orEmpty().translate())
                }
            },
            dismissButton = dialog.textNo?.let { no ->
                { TextButton(onClick = { viewModel.hideAlertDialog(); dialog.onDismiss?.invoke() }) { Text(no.translate()) } }
            },
        )
    }
}
