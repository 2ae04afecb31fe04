package W;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

/** Foundation's BringIntoViewResponderNode: {@code L} its traverse key. */
public final class f_2 {
    private f_2() {
    }

    public static final Object L = BringIntoViewResponderNode.TraverseKey;
}
