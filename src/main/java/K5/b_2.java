package K5;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Statics that R8 merged into one class: Compose foundation's Image, Play services' Tasks.forResult and two of the app's composables. */
public final class b_2 {
    private b_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void h(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    /** The app's own section gap (app.ui.compose.Gap): modifier, divider, spacing, last, large. */
    public static void f(Modifier modifier, boolean divider, androidx.compose.ui.unit.Dp spacing, boolean last,
            boolean large, Composer composer, int changed, int defaults) {
        app.ui.compose.Gaps.spacer(modifier, divider, spacing, last, large, composer, changed, defaults);
    }

    /** The app's own icon tile content (app.screen.IconTile): modifier, icon, label, tint, onClick. */
    public static void d(Modifier modifier, int iconRes, String label, androidx.compose.ui.graphics.Color tint,
            kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.screen.IconTile.tile(modifier, iconRes, label, tint, onClick, composer, changed);
    }

    /** Tasks.forResult(result): a task already completed with result. */
    public static <T> Task<T> z(T result) {
        return Tasks.forResult(result);
    }
}
