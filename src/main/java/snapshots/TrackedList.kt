package snapshots

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Compose runtime's [SnapshotStateList], as mutableStateListOf() returns it. */
typealias TrackedList = SnapshotStateList<Any?>
