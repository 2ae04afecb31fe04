package e0;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose Material's ShapesKt: {@link #a} is LocalShapes (internal to Kotlin, hence Java). */
public final class b1_2 {
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    private b1_2() {
    }
}
