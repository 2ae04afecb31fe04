package material;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function3;

/** Compose Material's BadgeKt. */
@SuppressWarnings("rawtypes")
public final class Badges {
    private static final Method BADGE = Mangled.find(BadgeKt.class, "Badge-eopBjH0", Modifier.class, long.class,
            long.class, Function3.class, Composer.class, int.class, int.class);
    /** R8 folded the constant default mask of the app's only call: contentColor. */
    private static final int DEFAULTS = 0b100;

    private Badges() {
    }

    /** Badge(modifier, backgroundColor, contentColor, content). */
    public static void badge(Modifier modifier, long backgroundColor, long contentColor, Function3 content, Composer composer,
            int changed) {
        Mangled.call(BADGE, null, modifier, backgroundColor, contentColor, content, composer, changed, DEFAULTS);
    }
}
