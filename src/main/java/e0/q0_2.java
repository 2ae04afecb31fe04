/*
 * Draws Material buttons and surfaces for Java callers. The button wrapper calls ButtonKt.Button
 * directly with every parameter. The surface wrapper goes through a reflective Method resolved
 * once when the class loads, passing the raw long colours and float elevation its JVM signature
 * takes. Both wrappers hand the caller's changed flags and default mask through unchanged.
 */
package e0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose Material's ButtonKt and SurfaceKt, merged by R8. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q0_2 {
    // Looked up by JVM name and exact parameter types; the colours are longs and the elevation is
    // a float, matching how Color and Dp appear at the JVM level.
    private static final Method SURFACE = Mangled.find(SurfaceKt.class, "Surface-F-jzlyU", Modifier.class, Shape.class,
            long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);

    private q0_2() {
    }

    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
                content, composer, changed, defaults);
    }

    /** Surface(modifier, shape, color, contentColor, elevation, content); R8 dropped the border, always defaulted. */
    public static void j(Modifier modifier, Shape shape, long color, long contentColor, float elevation, Function2 content,
            Composer composer, int changed, int defaults) {
        // The border is passed as null. The library uses its default border only when bit 4 (value
        // 16) is set in defaults.
        Mangled.call(SURFACE, null, modifier, shape, color, contentColor, null, elevation, content, composer, changed,
                defaults);
    }
}
