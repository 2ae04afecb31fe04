/*
 * Static Java route to the box measure policy for an alignment. It makes the same call as this
 * package's BoxPolicies.boxPolicy.
 */
package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Alias of BoxKt's maybeCachedBoxMeasurePolicy (Kotlin-internal, reachable from Java). */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    /**
     * propagateMinConstraints decides whether the content is held to the box's minimum size.
     */
    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
