package app.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.pridelio.ComposeSlotContent
import app.profile.edit.DialogHelpers
import checkbox.DialogContentLambda as OutletDialogParts
import lt.torvabex.data.local.model.ChargeOutlet
import lt.torvabex.presentation.base.components.alert_dialog.model.AlertDialogContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/*
 * The two parts of the charging outlet dialog (DialogScreens.ChargeOutletSelectionDialog), joined to
 * the first commit's: the outlet list (checkbox.DialogContentLambda.outletSelection) and its buttons
 * (app.pridelio.ComposeSlotContent's third branch). Both read the dialog's one selection, [selected],
 * which holds the one outlet picked: the list by its name, the buttons by its id.
 */

/** The title and the outlets, one to pick. */
@Composable
fun DialogHelpers.DialogContentLambda(
    context: Context,
    color: Color,
    outlets: List<CheckboxContentModel>,
    selected: MutableState<MutableList<CheckboxContentModel>>,
) {
    val names = remember(outlets) { ArrayList(outlets.map { it.text }) }
    val pickedName = remember(outlets, selected) { PickedOutlet(outlets, selected, "") { it.text } }
    Row { OutletDialogParts.outletSelection(context, color, names, pickedName)(this) }
}

/**
 * Start (in the charger's [color], enabled once an outlet is picked) hands the model's onConfirm the
 * outlet's id paired with the model's tenant and reports the id to [onDismiss]; cancel reports null.
 */
@Composable
fun DialogHelpers.DialogContentLambda2(
    context: Context,
    color: Color,
    selected: MutableState<MutableList<CheckboxContentModel>>,
    onDismiss: (Any?) -> Unit,
    model: AlertDialogContentModel?,
) {
    if (model == null) return
    val outlets = remember(model) {
        (model.genericData as? List<*>).orEmpty().map { (it as ChargeOutlet).let { o -> CheckboxContentModel(o.id, o.name) } }
    }
    val pickedId = remember(outlets, selected) { PickedOutlet<String?>(outlets, selected, null) { it.id } }
    @Suppress("UNCHECKED_CAST")
    val buttons = ComposeSlotContent(context, color.value.toLong(), pickedId as MutableState<Any?>, onDismiss, model)
    Row { buttons(this, currentComposer, 0) }
}

/**
 * One field ([key]: the name or the id) of the outlet picked in [selected], [none] while none is;
 * writing a value picks the outlet of [outlets] that has it.
 */
private class PickedOutlet<T : String?>(
    private val outlets: List<CheckboxContentModel>,
    private val selected: MutableState<MutableList<CheckboxContentModel>>,
    private val none: T,
    private val key: (CheckboxContentModel) -> T,
) : MutableState<T> {
    override var value: T
        get() = selected.value.firstOrNull()?.let(key) ?: none
        set(value) {
            selected.value = outlets.filter { key(it) == value }.take(1).toMutableList()
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
