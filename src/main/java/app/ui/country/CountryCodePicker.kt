/*
 * Draws the selected code in a rounded, clickable box with a dropdown of all items anchored to it;
 * one remembered flag decides whether the menu is open. Tapping the box sets the flag, while
 * dismissing the menu or choosing an item clears it, the chosen item then going to onSelect.
 */
package app.ui.country

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The country code box of a phone number field: shows [selected] and, while [enabled], opens a
 * menu of [items] on a tap; the picked item goes to [onSelect].
 */
@Composable
fun CountryCodePicker(
    modifier: Modifier,
    enabled: Boolean,
    items: List<String>,
    selected: String,
    height: Dp,
    background: Color,
    textStyle: TextStyle,
    padding: Dp,
    onSelect: (String) -> Unit,
) {
    // Remembered so the menu stays open across recompositions; it starts closed whenever the
    // picker enters composition.
    var expanded by remember { mutableStateOf(false) }
    // This is the Float overload, so the corner radius is 8 pixels, not 8 dp.
    val shape = RoundedCornerShape(8f)
    // clickable comes before padding, so the padded edges also take taps; with enabled false no
    // tap opens the menu.
    Box(
        modifier = modifier
            .height(height)
            .clip(shape)
            .background(background, shape)
            .clickable(enabled = enabled) { expanded = true }
            .padding(horizontal = padding),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(selected, style = textStyle)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (item in items) {
                // Closes the menu first, then hands the item to onSelect.
                DropdownMenuItem(onClick = {
                    expanded = false
                    onSelect(item)
                }) {
                    Text(item, style = textStyle)
                }
            }
        }
    }
}
