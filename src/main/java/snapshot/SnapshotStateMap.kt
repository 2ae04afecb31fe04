package snapshot

/** Compose runtime's SnapshotStateMap, as mutableStateMapOf() returns it. */
typealias SnapshotStateMap<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
