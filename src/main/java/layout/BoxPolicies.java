/*
 * Lets Java code get the measure policy a Box uses for an alignment.
 */
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Alias of BoxKt's maybeCachedBoxMeasurePolicy (Kotlin-internal, reachable from Java). */
public final class BoxPolicies {
    /**
     * Private so the class only serves its static method.
     */
    private BoxPolicies() {
    }

    /**
     * When propagateMinConstraints is true, the box's minimum constraints are passed on to its
     * content.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
