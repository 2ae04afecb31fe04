package app.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.translate
import app.profile.edit.DialogHelpers
import app.ui.text.ThemedText
import app.ui.util.ParkingActionButton
import checkbox.CheckboxWithText
import components.AppButton
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/*
 * The two parts of the charging outlet dialog (DialogScreens.ChargeOutletSelectionDialog): the list of
 * outlets and its buttons, sharing [selected], which holds the one outlet picked.
 */

/** The title and one checkbox an outlet; ticking one picks it alone, unticking leaves none. */
@Composable
fun DialogHelpers.DialogContentLambda(
    context: Context,
    color: Color,
    outlets: List<CheckboxContentModel>,
    selected: MutableState<MutableList<CheckboxContentModel>>,
) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        ThemedText(text = "selectChargingOutlet_text_title".translate(context), textAlign = TextAlign.Center)
        for (outlet in outlets) {
            CheckboxWithText(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                checked = selected.value.any { it.id == outlet.id },
                text = outlet.text,
                enabled = true,
                readOnly = false,
                onValue = {},
                onChange = { checked -> selected.value = if (checked) mutableListOf(outlet) else mutableListOf() },
            )
        }
    }
}

/**
 * Start (in the charger's [color], enabled once an outlet is picked) hands the model's onConfirm the
 * outlet's id paired with the model's tenant ([AlertDialogContentModel.genericString]) and reports the id
 * to [onDismiss]; cancel reports null.
 */
@Composable
fun DialogHelpers.DialogContentLambda2(
    context: Context,
    color: Color,
    selected: MutableState<MutableList<CheckboxContentModel>>,
    onDismiss: (Any?) -> Unit,
    model: AlertDialogContentModel?,
) {
    val outlet = selected.value.firstOrNull()
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        AppButton(
            enabled = outlet != null,
            colors = ButtonDefaults.buttonColors(containerColor = color),
            text = "selectChargingOutlet_button_start".translate(context),
            onClick = {
                if (outlet != null) {
                    model?.onConfirm?.invoke(Pair(outlet.id, model.genericString))
                    onDismiss(outlet.id)
                }
            },
        )
        ParkingActionButton(
            modifier = Modifier.padding(top = 14.dp),
            text = "selectChargingOutlet_button_cancel".translate(context),
            onClick = { onDismiss(null) },
        )
    }
}
