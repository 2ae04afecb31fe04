package e0;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import h0.Mangled;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose Material's BottomSheetScaffoldKt. */
@SuppressWarnings("rawtypes")
public final class S_2 {
    private static final Method SCAFFOLD = Mangled.find(BottomSheetScaffoldKt.class, "BottomSheetScaffold-HnlDQGw",
            Function3.class, Modifier.class, BottomSheetScaffoldState.class, Function2.class, Function3.class,
            Function2.class, int.class, boolean.class, Shape.class, float.class, long.class, long.class, float.class,
            long.class, long.class, Function3.class, Composer.class, int.class, int.class, int.class);
    /**
     * R8 dropped snackbarHost and floatingActionButton and folded the constant default mask of the
     * app's only call: topBar, snackbarHost, floatingActionButton, its position, sheetShape,
     * sheetContentColor and contentColor.
     */
    private static final int DEFAULTS = (1 << 3) | (1 << 4) | (1 << 5) | (1 << 6) | (1 << 8) | (1 << 11) | (1 << 14);

    private S_2() {
    }

    /** BottomSheetScaffold(sheetContent, modifier, scaffoldState, topBar, fabPosition, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, sheetPeekHeight, backgroundColor, contentColor, content). */
    public static void a(Function3 sheetContent, Modifier modifier, BottomSheetScaffoldState scaffoldState, Function2 topBar,
            int floatingActionButtonPosition, boolean sheetGesturesEnabled, Shape sheetShape, float sheetElevation,
            long sheetBackgroundColor, long sheetContentColor, float sheetPeekHeight, long backgroundColor, long contentColor,
            Function3 content, Composer composer, int changed) {
        Mangled.call(SCAFFOLD, null, sheetContent, modifier, scaffoldState, topBar, null, null,
                floatingActionButtonPosition, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor,
                sheetContentColor, sheetPeekHeight, backgroundColor, contentColor, content, composer, changed, 0, DEFAULTS);
    }
}
