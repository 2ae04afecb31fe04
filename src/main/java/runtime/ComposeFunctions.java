/*
 * Exposes Compose runtime functions as static Java methods that forward directly to the runtime,
 * for callers that hold an explicit composer. These cover state factories, changed-flag updates
 * and node writes.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Top-level Compose runtime functions. Java, because updateChangedFlags is @PublishedApi. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeFunctions {
    // The private constructor keeps this holder of static methods from being instantiated.
    private ComposeFunctions() {
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        // Returns whatever the runtime computes from the changed bitmask, with nothing added here.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy policy) {
        // The policy decides when a write counts as a change and triggers recomposition.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableLongStateOf(value). */
    public static MutableLongState mutableLongStateOf(long value) {
        // The long and float versions hold the value unboxed, unlike mutableStateOf.
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState mutableFloatStateOf(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** Updater.set(value, block): writes value to the current node when inserting or when it changed. */
    public static void updateNode(Composer composer, Object value, Function2 block) {
        // When inserting, the node is always written; later it is written only when value differs
        // by equals from the stored one. Writing 5 and then 5 again skips the second apply.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // Storing the value first gives the next call something to compare against.
            composer.updateRememberedValue(value);
            // apply runs block on the current node, with value as its argument.
            composer.apply(value, block);
        }
    }
}
