package images;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** Compose foundation's Image composables (ImageKt), called with an explicit composer. */
public final class Images {
    private Images() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void imageFromPainter(Painter painter, String contentDescription, Modifier modifier,
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer,
            int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /**
     * Image(imageVector, contentDescription, modifier, colorFilter); alignment, contentScale and
     * alpha are left to their defaults, as the default mask says.
     */
    public static void imageFromVector(ImageVector imageVector, String contentDescription, Modifier modifier,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(imageVector, contentDescription, modifier, null, null, 0.0f, colorFilter, composer, changed,
                defaults);
    }
}
