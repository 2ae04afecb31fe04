package L;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Compose animation-core's AnimateAsStateKt. R8 dropped the finishedListener (and for b the
 * visibilityThreshold) the app never set; they go in defaulted, as the masks mark them.
 */
@SuppressWarnings("rawtypes")
public final class f_2 {
    private static final Method ANIMATE_DP = Mangled.find(AnimateAsStateKt.class, "animateDpAsState-AjpBEmI", float.class,
            AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);

    private f_2() {
    }

    /** animateDpAsState(targetValue, animationSpec, label). */
    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed,
            int defaults) {
        return (State) Mangled.call(ANIMATE_DP, null, targetValue, animationSpec, label, null, composer, changed, defaults);
    }

    /** animateFloatAsState(targetValue, animationSpec, label). */
    @SuppressWarnings("unchecked")
    public static State b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed,
            int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                defaults);
    }
}
