package S;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Obfuscated holder of LazyListStateKt: {@code a(composer)} is rememberLazyListState() with its defaults. */
public final class C_2 {
    private C_2() {
    }

    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
