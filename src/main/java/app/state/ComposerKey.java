/*
 * A static Java entry point to Compose's mutableStateOf, for callers that hold the snapshot
 * mutation policy as a raw type.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime's state factory. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerKey {
    // Holds only static members, so no instance is ever made.
    private ComposerKey() {
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy policy) {
        // Writes that the policy judges equal to the current value do not count as changes.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
