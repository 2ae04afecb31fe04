/*
 * Holds one shared structural-equality snapshot policy for callers.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** StructuralEqualityPolicy: [defaultPolicy] is its instance, structuralEqualityPolicy(). */
object ComposerKey {
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
