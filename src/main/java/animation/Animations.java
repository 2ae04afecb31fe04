package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose animation-core's AnimateAsStateKt. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Animations {
    private Animations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec, label). R8 dropped the visibilityThreshold
     * and finishedListener the app never set; the default mask marks them.
     */
    public static State animateFloat(float targetValue, AnimationSpec animationSpec, String label, Composer composer,
            int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed,
                defaults);
    }
}
