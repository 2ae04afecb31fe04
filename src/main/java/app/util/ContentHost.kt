package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.translate
import app.payment2.PaymentMethodDetails
import app.payment2.SelectedPaymentMethod
import checkbox.CheckboxItem
import checkbox.CheckboxWithInfo

/**
 * The payment methods list, written from its caller (app.payment2.PaymentMethodsFadeContent): one
 * checkbox per method of [value], checked while its id is [activePaymentMethodName], with its icon,
 * info button and extra content; a tap hands the method to [onSelectClick]. A method with linked
 * cards or bank accounts lists them below as checkbox item rows (CheckboxItem.ButtonGroupItem), the
 * text for none, and its add button, which picks the method as its checkbox does.
 */
@Composable
fun ContentHost(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    value: List<PaymentMethodDetails>,
    activePaymentMethodName: String?,
    onSelectClick: (SelectedPaymentMethod) -> Unit,
) {
    val context = LocalContext.current
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Column(modifier.background(containerColor).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (method in value) {
                CheckboxWithInfo(
                    checked = method.id == activePaymentMethodName,
                    title = method.text.translate(context),
                    subtitle = method.subText,
                    infoModel = method.info,
                    enabled = method.enabled,
                    iconRes = method.icon,
                    bottomContent = method.extraContentData,
                    onChange = { onSelectClick(method) },
                )
                val board = method.titleWithRadioButtonData ?: continue
                val items = board.items.orEmpty()
                for (item in items) {
                    CheckboxItem.ButtonGroupItem(Modifier, item, { checked -> if (checked) item.onClick() }, currentComposer, 0)
                }
                if (items.isEmpty() && board.emptyItemsListText.isNotEmpty()) Text(board.emptyItemsListText)
                if (board.addButton) {
                    TextButton(onClick = { onSelectClick(method) }, modifier = Modifier.fillMaxWidth()) {
                        Text("+ " + method.text.translate(context))
                    }
                }
            }
        }
    }
}
