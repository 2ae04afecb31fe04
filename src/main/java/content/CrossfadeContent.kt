/*
 * Draws one of two crossfade bodies inside ComposableCalls.run, chosen by kind, with the composer
 * the crossfade passes in. The constructor values are cast only when invoke runs, so a value of
 * the wrong type fails there rather than at construction.
 */
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bank.SelectBank
import app.compose.ComposableCalls
import app.favourite.BottomSheetFavouriteContentModel
import app.auth.bankpayment.BankPaymentMethodsViewModel
import lt.torvabex.R
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.presentation.auth.bank_payment_methods.data.AuthBankPaymentMethodsState
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * Contents of two crossfades of app.ui.service.ComposeContentLambda, by [kind]. 5, the bank
 * payment methods screen (the context, then the state and view model): the banks the crossfade
 * shows, each a choice; a tap selects the bank. 25, the map's favourites sheet (the view model, the
 * favourites shown, the ones just removed with their places, the context): while there are
 * favourites, a row of cards, each opening its service; a card not just removed has a button that
 * asks to confirm its removal.
 */
class CrossfadeContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val fourth: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(target: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer, 0) {
            // Any kind other than 5 takes the favourites branch, which draws only when the target
            // equals true; false, null or any other target leaves the slot empty.
            if (kind == 5) {
                // Here the target is the bank list, and the context held in first is not read.
                BankChoices(target as List<*>, second as AuthBankPaymentMethodsState, third as BankPaymentMethodsViewModel)
            } else if (target == true) {
                @Suppress("UNCHECKED_CAST")
                Favourites(first as MapViewModel, second as List<BottomSheetFavouriteContentModel?>, third as List<Pair<Int, BottomSheetFavouriteContentModel?>?>)
            }
        }
        return Unit
    }
}

/**
 * filterIsInstance drops nulls and non-Bank entries, so a mixed list yields fewer rows and an
 * empty one none, without throwing.
 */
@Composable
private fun BankChoices(banks: List<*>, state: AuthBankPaymentMethodsState, viewModel: BankPaymentMethodsViewModel) {
    Column(Modifier.fillMaxWidth()) {
        for (bank in banks.filterIsInstance<Bank>()) {
            // One lambda per bank serves both the row and its radio button, so either tap sends
            // the same SelectBank event with this bank's id.
            val select = { viewModel.onEvent(SelectBank(bank.id)) }
            Row(
                Modifier.fillMaxWidth().clickable(onClick = select).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the bank whose id equals the state's activeBankId is checked; if none
                // matches, every radio is off.
                RadioButton(selected = bank.id == state.activeBankId, onClick = select)
                Text(bank.name)
            }
        }
    }
}

@Composable
private fun Favourites(
    viewModel: MapViewModel,
    shown: List<BottomSheetFavouriteContentModel?>,
    removed: List<Pair<Int, BottomSheetFavouriteContentModel?>?>,
) {
    // Null pairs and pairs with a null favourite are dropped; the Int in each pair is not read
    // here.
    val removedItems = removed.mapNotNull { it?.second }
    LazyRow(
        Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null favourites are skipped, so an empty or all-null list leaves the row with no cards.
        items(shown.filterNotNull()) { favourite ->
            Card(
                Modifier.width(160.dp).clickable {
                    viewModel.setServiceCredentials(
                        ServiceCredentials(favourite.serviceType, favourite.serviceId, favourite.ticketId, tenantId = favourite.tenantId),
                    )
                },
            ) {
                Column(Modifier.padding(8.dp)) {
                    Text(favourite.title, maxLines = 1)
                    // Location and price lines appear only when non-null, so a card shows one to
                    // three lines of text.
                    favourite.location?.let { Text(it, maxLines = 1) }
                    favourite.price?.let { Text(it, maxLines = 1) }
                    // Membership uses equals, so a favourite keeps its remove button unless an
                    // equal one is in removedItems.
                    if (favourite !in removedItems) {
                        IconButton(onClick = { viewModel.confirmFavouriteRemoval(favourite) }) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                        }
                    }
                }
            }
        }
    }
}
