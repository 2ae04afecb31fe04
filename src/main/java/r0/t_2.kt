package r0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Compose runtime's [SnapshotStateMap], as mutableStateMapOf() returns it. */
typealias t_2 = SnapshotStateMap<Any?, Any?>
