/*
 * Calls Compose Material's Tab composable through a Method that Mangled.find looks up once, when
 * the class loads, by its compiled name and full parameter list. tab hands its arguments to that
 * Method through Mangled.call, filling the interaction source slot itself and passing the caller's
 * changed and defaults ints through unchanged.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose Material's TabKt. */
@SuppressWarnings("rawtypes")
public final class Tabs {
    /**
     * The types must match the compiled Tab exactly and in order: twelve of them, with the colors
     * as primitive long, ending in Composer and the changed and default-mask ints.
     */
    private static final Method TAB = Mangled.find(TabKt.class, "Tab-0nD-MI0", boolean.class, Function0.class,
            Modifier.class, boolean.class, Function2.class, Function2.class, MutableInteractionSource.class, long.class,
            long.class, Composer.class, int.class, int.class);

    private Tabs() {
    }

    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor).
     * R8 dropped the interactionSource, always defaulted; the default mask keeps the original positions.
     */
    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, Composer composer, int changed,
            int defaults) {
        // The null fills the seventh slot, the MutableInteractionSource, so the twelve values line
        // up with TAB's parameter types.
        Mangled.call(TAB, null, selected, onClick, modifier, enabled, text, icon, null, selectedContentColor,
                unselectedContentColor, composer, changed, defaults);
    }
}
