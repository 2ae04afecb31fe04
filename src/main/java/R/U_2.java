/*
 * Lets Java-compiled callers get Compose's row measure policy, handing the arrangement, vertical
 * alignment, composer and flags straight through.
 */
package R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Obfuscated holder of RowKt's rowMeasurePolicy (Kotlin-internal, reachable from Java). */
public final class U_2 {
    /**
     * Not instantiable; a is only called statically.
     */
    private U_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        // No checks or defaults are added here, so changed reaches RowKt as the caller built it.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
