package app.actions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import app.nav.util.AppUtils.translate
import app.ui.dialog2.AlertDialogContent
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.FunctionBase
import app.alert.AlertNotificationModel
import app.map4.PollutionTaxes
import app.map3.MapServiceState
import app.favourite.BottomSheetFavouriteContentModel
import app.nav.core.NavController
import app.ui.DispatchFunction
import app.ui.alert.AlertDialogs
import lt.torvabex.data.local.model.Message
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TicketGroup
import lt.torvabex.data.local.model.ServiceCredentials
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.core.map.MapViewModel

/**
 * Lazy list rows that R8 merged ([kind] picks one; each is an item's content):
 * 6 a message ([first]) of the messages list: its title, bold while unread, and short text; a tap
 * opens its details through the NavController [third] (SwitchAction 25).
 * 19 an alert notification ([second]), left out once its id is among [first]; a tap hands
 * AlertSelected to [third] (DispatchFunction 12).
 * 20 a favourite ([second]) of the favourites sheet: title, place and price; a tap opens its
 * ticket, or selects its service on the map of the view model [third].
 * 18 the answers of a question dialog (app.ui.dialog2.AlertDialogContent.AlertDialog) of the model
 * [first], translated in the context [second]: textNo runs the model's onDismiss, textYes its
 * onConfirm; either closes the dialog through [third] (the dialog's body: it is also called without
 * a scope, as the dialog's content).
 * 22 the taxes tab of the additional services sheet (app.additionalservices.ComposeContentLambda
 * kind 3, tab 1): the pollution taxes of the map state [second] with the tax groups [third] of the
 * view model [first] (app.map4.PollutionTaxes).
 */
class ScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?>, Function2<Any?, Any?, Any?>, FunctionBase<Any?> {

    /** The arity Kotlin's function-type casts check (ComposableLambdaImpl's too): the dialog's answers (18) have no scope. */
    override val arity: Int get() = if (kind == 18) 2 else 3

    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            when (kind) {
                6 -> MessageRow(first as Message, third as NavController?)
                18 -> QuestionAnswers(first as AlertDialogContentModel, second as Context, third as Function1<Any?, Any?>?)
                19 -> AlertRow(first as List<*>?, second as AlertNotificationModel, third as Function1<*, *>?)
                22 -> PollutionTaxes(
                    first as MapViewModel?, (second as MapServiceState?)?.taxes.orEmpty() as List<Taxes>, third as List<TicketGroup>,
                )
                else -> FavouriteRow(second as BottomSheetFavouriteContentModel, third as MapViewModel?)
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun MessageRow(message: Message, navController: NavController?) {
        val onClick = remember(navController, message) { SwitchAction(navController, 25, message) }
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(message.title ?: "", fontWeight = if (message.read == true) FontWeight.Normal else FontWeight.Bold)
            message.shortText?.let { Text(it) }
        }
    }

    @Composable
    private fun QuestionAnswers(model: AlertDialogContentModel, context: Context, sendEvent: Function1<Any?, Any?>?) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            model.textNo?.let { no ->
                TextButton(onClick = { AlertDialogContent.dismiss(sendEvent, model) }) { Text(no.translate(context)) }
            }
            model.textYes?.let { yes ->
                TextButton(onClick = { sendEvent?.invoke(-1); model.onConfirm?.invoke(null) }) { Text(yes.translate(context)) }
            }
        }
    }

    @Composable
    private fun AlertRow(dismissedIds: List<*>?, alert: AlertNotificationModel, onAlertClick: Function1<*, *>?) {
        if (dismissedIds?.contains(alert.id) == true) return
        @Suppress("UNCHECKED_CAST")
        val onClick = remember(onAlertClick, alert) { DispatchFunction(onAlertClick, 12, alert) } as Function0<*>
        val composer = androidx.compose.runtime.currentComposer
        AlertDialogs.AlertNotificationContent(null, alert.title, alert.description, alert.type, alert.backgroundColor, onClick, composer, 0)
    }

    @Composable
    private fun FavouriteRow(favourite: BottomSheetFavouriteContentModel, viewModel: MapViewModel?) {
        val onClick = remember(favourite, viewModel) {
            {
                val credentials = ServiceCredentials(
                    serviceType = favourite.serviceType,
                    serviceId = favourite.serviceId,
                    ticketId = favourite.ticketId,
                    tenantId = favourite.tenantId,
                )
                if (favourite.serviceType == AssetType.TICKET) viewModel?.openTicketDetails(credentials)
                else viewModel?.selectServiceById(credentials.compositeId, true, false)
            }
        }
        Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(favourite.title, fontWeight = FontWeight.Bold)
            favourite.location?.let { Text(it) }
            favourite.price?.let { Text(it) }
        }
    }
}
