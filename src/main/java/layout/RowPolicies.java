/*
 * Lets Java code get the measure policy a Row uses for a horizontal arrangement and vertical
 * alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Alias of RowKt's rowMeasurePolicy (Kotlin-internal, reachable from Java). */
public final class RowPolicies {
    /**
     * Private so the class only serves its static method.
     */
    private RowPolicies() {
    }

    /**
     * Call this during composition, passing the caller's composer and the change flags for the two
     * arguments.
     */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
