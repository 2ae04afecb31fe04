package r0

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose runtime's [SnapshotStateList], as mutableStateListOf() returns it. */
typealias q_2<T> = SnapshotStateList<T>
