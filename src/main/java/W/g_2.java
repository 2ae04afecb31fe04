package W;

import androidx.compose.foundation.relocation.BringIntoViewResponder_androidKt;
import androidx.compose.ui.node.DelegatableNode;

/** The platform's default parent that brings a node into view (foundation's defaultBringIntoViewParent). */
public final class g_2 extends a_2 {
    public g_2(DelegatableNode node) {
        super(BringIntoViewResponder_androidKt.defaultBringIntoViewParent(node));
    }
}
