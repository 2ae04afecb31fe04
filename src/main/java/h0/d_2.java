/*
 * Static entry points into the Compose runtime for code that holds an explicit Composer: one
 * node-update helper, factories for snapshot states, and the effect calls. The node helper keeps
 * the last applied value in the composer's remember slot and applies a block only when that value
 * is new. Each effect call passes 0 as its changed flags, so the runtime compares the keys itself.
 */
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime statics that R8 merged into one class. Written in Java because the effects are
 * composable functions called with an explicit composer, and updateChangedFlags is @PublishedApi.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    // Only static members are used; no instance is ever made.
    private d_2() {
    }

    /** Updater.set(value, block): writes value to the current node when inserting or when it changed. */
    public static void Z(Composer composer, Object value, Function2 block) {
        // Objects.equals treats two nulls as equal, so a null that was already applied is not
        // applied again. While inserting, the short circuit skips rememberedValue and the slot is
        // filled below.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // The slot is written before the apply so that the next composition compares against
            // this value.
            composer.updateRememberedValue(value);
            // apply queues block with the current node and value, to run when the composition's
            // changes are applied.
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags(flags). */
    public static int e0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> R(T value, SnapshotMutationPolicy policy) {
        // The policy decides whether a write equal to the held value counts as a change.
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> G(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState P(int value) {
        // Holds the int unboxed, unlike the general state from R.
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** mutableLongStateOf(value). */
    public static MutableLongState Q(long value) {
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** mutableFloatStateOf(value). */
    public static MutableFloatState O(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** rememberUpdatedState(value). */
    public static <T> State<T> V(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** LaunchedEffect(key1, block). */
    public static void g(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    public static void e(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }
}
