/*
 * Draws a Material icon from a painter through a reflective Method handle resolved once when the
 * class loads. Each call hands its arguments, the caller's changed flags and its default mask
 * through unchanged.
 */
package e0;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import h0.Mangled;
import java.lang.reflect.Method;

/** Compose Material's IconKt. */
public final class O0_2 {
    /**
     * Found by JVM name and exact parameter types; the tint Color is passed as a raw long.
     */
    private static final Method ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    private O0_2() {
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The receiver is null because the target is a static method.
        Mangled.call(ICON, null, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
