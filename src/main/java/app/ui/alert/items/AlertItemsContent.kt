/*
 * Draws the map filter dialog's checkbox list, one box per filter in the given state. It edits the
 * shared chosen list in place as boxes are ticked or unticked. That same list is the one the
 * dialog's button later hands on, so the rows and the button share their state through it.
 */
package app.ui.alert.items

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.translation.translate
import checkbox.CheckboxWithText
import lt.torvabex.data.local.type.AssetFilterType

/**
 * The map filter dialog's rows (kind 17; AlertDialogs.AlertDialogContent): one checkbox per
 * filter in [filters], ticked while it is in [chosen]; ticking adds it there, unticking takes it
 * out. The dialog's button hands [chosen] on.
 */
class AlertItemsContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val context: Context,
    private val filters: State<*>,
    private val chosen: MutableList<*>,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The rows are built as a composable lambda, then called directly with the given composer
        // and zero changed flags. The incoming changed value is not passed on.
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                (filters.value as List<*>?)?.forEach { element ->
                    val filter = element as AssetFilterType
                    // Each box takes its ticked state from whether chosen contains the filter when
                    // it is drawn. A null filter list draws an empty column. Ticking adds the
                    // filter, and unticking removes its first occurrence.
                    CheckboxWithText(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        checked = filter in chosen,
                        text = translate(filter.title, context),
                        enabled = true,
                        readOnly = false,
                        onValue = {},
                        onChange = { checked -> (chosen as MutableList<Any?>).apply { if (checked) add(filter) else remove(filter) } },
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Unit is returned only to satisfy the Any? result of Function2.
        return Unit
    }
}
