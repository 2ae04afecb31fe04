/*
 * Lets Java-compiled callers get Compose's column measure policy, passing the vertical
 * arrangement, horizontal alignment, composer and flags through unchanged.
 */
package R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Obfuscated holder of ColumnKt's columnMeasurePolicy (Kotlin-internal, reachable from Java). */
public final class u_2 {
    /**
     * Not instantiable; a is only called statically.
     */
    private u_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        // No checks or defaults are added here, so changed reaches ColumnKt as the caller built
        // it.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
