package theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Heights of the service bottom sheet: [compact] by default, [extended] when expanded, plus [extra]. */
@Immutable
class ServiceSheet {
    @JvmField val compact: State<Dp> = mutableStateOf(220.dp)
    @JvmField val extended: State<Dp> = mutableStateOf(420.dp)
    @JvmField val extra: State<Dp> = mutableStateOf(56.dp)
}

@JvmField
val LocalServiceSheet = staticCompositionLocalOf { ServiceSheet() }
