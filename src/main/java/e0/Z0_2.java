package e0;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h0.Mangled;
import java.lang.reflect.Method;

/** Compose Material's ProgressIndicatorKt. */
public final class Z0_2 {
    private static final Method CIRCULAR = Mangled.find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    private Z0_2() {
    }

    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap), indeterminate. The
     * compiled call has no default mask of its own: its strokeWidth, backgroundColor and strokeCap are the zero
     * values of the defaulted parameters, so they are passed as defaults (mask 28).
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
            Composer composer, int changed) {
        Mangled.call(CIRCULAR, null, modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, 28);
    }
}
