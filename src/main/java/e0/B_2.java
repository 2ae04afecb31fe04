package e0;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function3;

/** Compose Material's BadgeKt. */
public final class B_2 {
    private static final Method BADGE = Mangled.find(BadgeKt.class, "Badge-eopBjH0", Modifier.class, long.class,
            long.class, Function3.class, Composer.class, int.class, int.class);
    /** backgroundColor, contentColor and content defaulted. */
    private static final int DEFAULTS = 0b1110;

    private B_2() {
    }

    /** Badge(modifier): R8 folded the app's only call down to the modifier; the rest take their defaults. */
    public static void b(Modifier modifier, Composer composer, int changed) {
        Mangled.call(BADGE, null, modifier, 0L, 0L, null, composer, 0, DEFAULTS);
    }
}
