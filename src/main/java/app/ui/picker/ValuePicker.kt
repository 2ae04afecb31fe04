package app.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * A column of values to pick one from (the auto-stop dialog's times): each entry's text, the one
 * whose id is [selectedItem] bold in [selectedTextColor], the others in [textColor]; a tap on an
 * enabled entry hands it to [onItemSelected]. Null entries are left out.
 */
@Composable
fun ValuePicker(
    modifier: Modifier = Modifier,
    textColor: Color,
    items: List<CheckboxContentModel?>,
    selectedItem: String?,
    selectedTextColor: Color,
    onItemSelected: (Any?) -> Unit,
) {
    Column(modifier) {
        for (item in items) {
            if (item == null) continue
            val selected = item.id == selectedItem
            Text(
                text = item.text,
                color = if (selected) selectedTextColor else textColor.copy(alpha = if (item.enabled) 1f else 0.4f),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = item.enabled) { onItemSelected(item) }
                    .padding(vertical = 12.dp),
            )
        }
    }
}
