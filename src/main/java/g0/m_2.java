/*
 * Gives Java callers Compose Material's rememberRipple, whose JVM name carries a mangled suffix,
 * by calling a Method that is looked up once when the class loads.
 */
package g0;

import androidx.compose.foundation.Indication;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Composer;
import h0.Mangled;
import java.lang.reflect.Method;

/** Compose Material ripple's RippleKt. */
public final class m_2 {
    /**
     * If these parameter types stop matching the library, class loading fails with
     * NoSuchMethodError.
     */
    private static final Method REMEMBER_RIPPLE = Mangled.find(RippleKt.class, "rememberRipple-9IZ8Weo", boolean.class,
            float.class, long.class, Composer.class, int.class, int.class);

    private m_2() {
    }

    /** rememberRipple(bounded, radius, color). */
    public static Indication a(boolean bounded, float radius, long color, Composer composer, int changed, int defaults) {
        return (Indication) Mangled.call(REMEMBER_RIPPLE, null, bounded, radius, color, composer, changed, defaults);
    }
}
