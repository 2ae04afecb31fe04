package d0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** StructuralEqualityPolicy (another build's obfuscated name): [w] is structuralEqualityPolicy(). */
object N_2 {
    @JvmField
    val w: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
