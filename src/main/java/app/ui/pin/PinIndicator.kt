/*
 * Lays out a row of four dots that show how many PIN digits have been entered.
 */
package app.ui.pin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Spacing between the digit-state dots in the PIN indicator row.
val dotSpacing = 10.dp

@Composable
public fun PinDots(modifier: Modifier = Modifier, pin: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // There are always four dots, and a dot is filled when its index is less than the PIN
        // length. So pin "12" fills the first two, and any pin of four or more characters fills
        // all four.
        repeat(4) { index ->
            Box(modifier = Modifier.padding(dotSpacing)) {
                Draw(filled = index < pin.length)
            }
        }
    }
}
