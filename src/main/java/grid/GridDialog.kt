package grid

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.translation.translate

/**
 * A lazy grid cell (CheckboxLambda kind 6): the choice at the cell's index of [choices], framed
 * while it is in [chosen]; a tap adds it there or takes it out. A text choice is shown translated.
 */
class GridDialog(
    private val choices: List<*>,
    private val chosen: MutableList<Any?>,
    private val context: Context,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Cell(choices[index as Int]) }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Cell(choice: Any?) {
        val selected = choice in chosen
        val frame = if (selected) MaterialTheme.colorScheme.primary else Color.LightGray
        Text(
            text = if (choice is String) translate(choice, context) else choice.toString(),
            modifier = Modifier.fillMaxWidth().padding(4.dp).border(1.dp, frame)
                .clickable { if (selected) chosen.remove(choice) else chosen.add(choice) }.padding(12.dp),
        )
    }
}
