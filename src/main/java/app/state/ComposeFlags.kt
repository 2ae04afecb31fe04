package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot mutation policies: [DEFAULT] is structuralEqualityPolicy(). */
object ComposeFlags {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
