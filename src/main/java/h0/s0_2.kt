package h0

import androidx.compose.runtime.SkippableUpdater

/** Compose runtime's [SkippableUpdater], handed to a materialized modifier's content. */
typealias s0_2 = SkippableUpdater<Any?>
