/*
 * Builds Material button elevation and colour objects by calling ButtonDefaults' methods through
 * reflective Method handles, and exposes its text-button content padding. The three handles are
 * resolved once when the class loads. Each wrapper passes ButtonDefaults.INSTANCE as the receiver
 * because the methods belong to that object. Parameters the wrappers don't take are filled with 0L
 * or 0 before the caller's default mask.
 */
package e0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.runtime.Composer;
import h0.Mangled;
import java.lang.reflect.Method;

/**
 * Compose Material's ButtonDefaults. R8 dropped the parameters the app never set (the changed
 * flags of b, disabledContentColor of a, all colours but the first of c); they go in as defaulted.
 */
public final class Y_2 {
    /**
     * Five float elevations come before the composer, the changed flags and the default mask, in
     * that order.
     */
    private static final Method ELEVATION = Mangled.find(ButtonDefaults.class, "elevation-R_JCAzs", float.class,
            float.class, float.class, float.class, float.class, Composer.class, int.class, int.class);
    private static final Method BUTTON_COLORS = Mangled.find(ButtonDefaults.class, "buttonColors-ro_MJ88", long.class,
            long.class, long.class, long.class, Composer.class, int.class, int.class);
    private static final Method TEXT_BUTTON_COLORS = Mangled.find(ButtonDefaults.class, "textButtonColors-RGew2ao",
            long.class, long.class, long.class, Composer.class, int.class, int.class);

    /** ButtonDefaults.TextButtonContentPadding. */
    public static final PaddingValues d = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    private Y_2() {
    }

    /** ButtonDefaults.elevation(default, pressed, disabled, hovered, focused). */
    public static ButtonElevation b(float defaultElevation, float pressedElevation, float disabledElevation,
            float hoveredElevation, float focusedElevation, Composer composer, int defaults) {
        // The changed flags are always 0 here, so every argument's change state is left unknown to
        // the library.
        return (ButtonElevation) Mangled.call(ELEVATION, ButtonDefaults.INSTANCE, defaultElevation, pressedElevation,
                disabledElevation, hoveredElevation, focusedElevation, composer, 0, defaults);
    }

    /** ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor). */
    public static ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor, Composer composer,
            int changed, int defaults) {
        // The fourth colour goes in as 0L. The library uses its own colour there only when the
        // fourth parameter's bit is set in defaults, that is mask bit 3 (value 8).
        return (ButtonColors) Mangled.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, backgroundColor, contentColor,
                disabledBackgroundColor, 0L, composer, changed, defaults);
    }

    /** ButtonDefaults.textButtonColors(backgroundColor). */
    public static ButtonColors c(long backgroundColor, Composer composer, int defaults) {
        // Both trailing colours are 0L and the changed flags are 0. For example, a defaults value
        // of 6 (bits 1 and 2) lets the library pick its own content and disabled content colours.
        return (ButtonColors) Mangled.call(TEXT_BUTTON_COLORS, ButtonDefaults.INSTANCE, backgroundColor, 0L, 0L, composer,
                0, defaults);
    }
}
