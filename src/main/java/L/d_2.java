package L;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation-core's AnimationSpecKt. */
public final class d_2 {
    private d_2() {
    }

    /** tween(durationMillis, delayMillis, easing); the arguments marked in defaults take tween's defaults (300 ms, no delay, FastOutSlowInEasing). */
    public static TweenSpec q(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }
}
