package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose runtime statics (updateChangedFlags, Updater.set, effects, mutableStateOf). Java, because
 * updateChangedFlags is @PublishedApi and the effects are called with an explicit composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, block): writes value to the current node when inserting or when it changed. */
    public static void update(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** createCompositionCoroutineScope(context, composer), the scope rememberCoroutineScope() keeps. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** LaunchedEffect(key1, block). */
    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }
}
