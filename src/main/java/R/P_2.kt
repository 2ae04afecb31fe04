package R

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Obfuscated name of PaddingValuesImpl (library-internal): `P_2(start, top, end, bottom)`, Dp values as Floats. */
fun P_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
