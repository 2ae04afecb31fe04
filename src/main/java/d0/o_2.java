/*
 * Creates Compose snapshot state with a caller-chosen mutation policy by passing both arguments
 * directly to mutableStateOf.
 */
package d0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime's SnapshotStateKt (another build's obfuscated name). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 {
    private o_2() {
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> P(T value, SnapshotMutationPolicy policy) {
        // The policy compares the old and new values to decide whether a write counts as a change
        // for readers.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
