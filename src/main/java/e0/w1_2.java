package e0;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import h0.Mangled;
import java.lang.reflect.Method;

/** Compose Material's TabRowDefaults; {@link #a} is its instance. */
public final class w1_2 {
    private static final Method INDICATOR = Mangled.find(TabRowDefaults.class, "Indicator-9IZ8Weo", Modifier.class,
            float.class, long.class, Composer.class, int.class, int.class);

    /** TabRowDefaults (the object). */
    public static final w1_2 a = new w1_2();

    private w1_2() {
    }

    /** TabRowDefaults.Indicator(modifier, height, color); R8 folded its default mask: height and color. */
    public void b(Modifier modifier, float height, long color, Composer composer, int changed) {
        Mangled.call(INDICATOR, TabRowDefaults.INSTANCE, modifier, height, color, composer, changed, 0b110);
    }
}
