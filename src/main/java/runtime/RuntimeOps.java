package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Compose runtime statics: Updater.set and LaunchedEffect (called with an explicit composer, hence Java). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, block): writes value to the current node when inserting or when it changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** LaunchedEffect(key1, block). */
    public static void launchEffect(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }
}
