package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The modifier elements that RowScope.align / ColumnScope.align / weight create, which the library
 * keeps internal; the decompiled Kotlin builds them directly, so it imports these factories under
 * the elements' names.
 */
public final class LayoutElements {
    private LayoutElements() {
    }

    /** RowScope.align(alignment). */
    public static Modifier VerticalAlignElement(Alignment.Vertical alignment) {
        return new VerticalAlignElement(alignment);
    }

    /** ColumnScope.align(alignment). */
    public static Modifier HorizontalAlignElement(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }

    /** RowScope/ColumnScope.weight(weight, fill). */
    public static Modifier LayoutWeightElement(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
