package Xd;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Statics of compose-foundation that R8 merged into one holder: LazySaveableStateHolder's provider (Kotlin-internal there, so reached from Java) and Scroll's verticalScroll / rememberScrollState. */
public final class g_2 {
    private g_2() {
    }

    /** LazySaveableStateHolderProvider(content): [content] gets the holder that keeps each item's saved state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(Object content, Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer, changed);
    }

    /** Foundation's Modifier.verticalScroll(state) (enabled, no fling override, not reversed), merged into this holder. */
    public static Modifier F(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** Foundation's rememberScrollState(), starting at the top, merged into this holder. */
    public static ScrollState E(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
