package androidx.compose.material;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Material's composition locals that the library keeps internal, for the code that consumes them directly. */
public final class MaterialLocals {
    private MaterialLocals() {
    }

    /** The shapes MaterialTheme provides (MaterialTheme.shapes). */
    public static final ProvidableCompositionLocal<Shapes> LocalShapes = ShapesKt.getLocalShapes();
}
