package e0;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose Material's DrawerKt. */
@SuppressWarnings("rawtypes")
public final class D0_2 {
    private static final Method MODAL_DRAWER = Mangled.find(DrawerKt.class, "ModalDrawer-Gs3lGvM", Function3.class,
            Modifier.class, DrawerState.class, boolean.class, Shape.class, float.class, long.class, long.class, long.class,
            Function2.class, Composer.class, int.class, int.class);
    /** R8 folded the constant default mask of the app's only call: modifier, drawerContentColor and scrimColor. */
    private static final int DEFAULTS = (1 << 1) | (1 << 7) | (1 << 8);

    private D0_2() {
    }

    /** ModalDrawer(drawerContent, modifier, drawerState, gesturesEnabled, drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, scrimColor, content). */
    public static void a(Function3 drawerContent, Modifier modifier, DrawerState drawerState, boolean gesturesEnabled,
            Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long scrimColor,
            Function2 content, Composer composer, int changed) {
        Mangled.call(MODAL_DRAWER, null, drawerContent, modifier, drawerState, gesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, scrimColor, content, composer, changed, DEFAULTS);
    }
}
