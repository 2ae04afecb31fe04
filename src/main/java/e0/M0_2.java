package e0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose Material's IconButtonKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class M0_2 {
    /** R8 folded the constant default mask of the app's only call: modifier, enabled and interactionSource (bits 1-3). */
    private static final int DEFAULTS = 0b1110;

    private M0_2() {
    }

    /** IconButton(onClick, content) with the default modifier, enabled state and interaction source. */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Function2 content, Composer composer, int changed) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, DEFAULTS);
    }
}
