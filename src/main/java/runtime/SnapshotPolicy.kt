package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot mutation policies: [STRUCTURAL] is structuralEqualityPolicy(). */
object SnapshotPolicy {
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
