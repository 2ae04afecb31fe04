/*
 * Both methods only forward and keep no state, so each composer, change flag and default mask
 * reaches the library as the caller built it.
 */
package R;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Obfuscated holder of BoxWithConstraintsKt and WindowInsetsKt (composables, called with their
 * composer): {@code a} = BoxWithConstraints, {@code d} = WindowInsets.asPaddingValues().
 */
@SuppressWarnings("unchecked")
public final class c_2 {
    /**
     * Not instantiable; both methods are static.
     */
    private c_2() {
    }

    /**
     * content arrives as a raw Function3 and is handed on as the BoxWithConstraints content, while
     * changed and defaults are the caller's compiled change and default-parameter masks.
     */
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints,
            Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer,
                changed, defaults);
    }

    public static PaddingValues d(WindowInsets insets, Composer composer) {
        // Passes 0 as the change flags whatever the caller knows, so the library gets no stability
        // hints about insets.
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }
}
