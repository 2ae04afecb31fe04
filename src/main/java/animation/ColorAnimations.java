package animation;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Compose animation's SingleValueAnimationKt. R8 dropped the animationSpec and finishedListener
 * the app never set; the default mask marks them.
 */
@SuppressWarnings("rawtypes")
public final class ColorAnimations {
    private static final Method ANIMATE_COLOR = Mangled.find(SingleValueAnimationKt.class, "animateColorAsState-euL9pac",
            long.class, AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);

    private ColorAnimations() {
    }

    /** animateColorAsState(targetValue, label). */
    public static State animateColorAsState(long targetValue, String label, Composer composer, int changed, int defaults) {
        return (State) Mangled.call(ANIMATE_COLOR, null, targetValue, null, label, null, composer, changed, defaults);
    }

    /** animateColorAsState(targetValue, label), under the name the other callers use. */
    public static State animateColor(long targetValue, String label, Composer composer, int changed, int defaults) {
        return animateColorAsState(targetValue, label, composer, changed, defaults);
    }
}
