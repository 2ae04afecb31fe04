package h0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** StructuralEqualityPolicy: [x] is its instance, structuralEqualityPolicy(). */
object O_2 {
    @JvmField
    val x: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
