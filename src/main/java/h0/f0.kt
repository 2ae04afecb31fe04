package h0

import androidx.compose.runtime.CompositionLocalMap

/** Compose runtime's [CompositionLocalMap], as currentCompositionLocalMap returns it. */
typealias f0 = CompositionLocalMap
