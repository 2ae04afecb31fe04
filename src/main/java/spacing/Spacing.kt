package spacing

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The list screens' paddings (the vehicle list: 16 at the screen's sides, items 8 + 16 apart). */
class Spacing {
    /** The gap at the screen's sides, in dp. */
    fun screenPadding(): Float = 16f

    @JvmField val horizontalPadding: State<Dp> = mutableStateOf(16.dp)

    @JvmField val itemPadding: State<Dp> = mutableStateOf(8.dp)
}

val SpacingLocal = staticCompositionLocalOf { Spacing() }
