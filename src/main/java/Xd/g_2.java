package Xd;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** Statics of compose-foundation's LazySaveableStateHolder (Kotlin-internal there, so reached from Java). */
public final class g_2 {
    private g_2() {
    }

    /** LazySaveableStateHolderProvider(content): [content] gets the holder that keeps each item's saved state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Object content, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer, changed);
    }
}
