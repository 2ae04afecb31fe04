package runtime

import androidx.compose.runtime.State

/** Compose runtime's [State]. */
typealias ReadableState = State<*>
