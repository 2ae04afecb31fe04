package h0

import androidx.compose.runtime.ProvidableCompositionLocal

/** Compose runtime's [ProvidableCompositionLocal], as staticCompositionLocalOf() returns it. */
typealias H0_2 = ProvidableCompositionLocal<*>
