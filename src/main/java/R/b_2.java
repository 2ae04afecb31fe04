package R;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * Obfuscated name of WindowInsetsHolder (Kotlin-internal): {@code e(composer)} is its current()
 * and the field {@code e} its navigationBars insets.
 */
public final class b_2 {
    public final WindowInsets e;

    private b_2(WindowInsets navigationBars) {
        this.e = navigationBars;
    }

    public static b_2 e(Composer composer) {
        return new b_2(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars());
    }
}
