package S0;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

/**
 * Compose UI's DelegatableNodeKt: {@code s} = requireLayoutCoordinates, {@code t} = requireLayoutNode, {@code j} = the nearest
 * ancestor node of a traverse key; an ancestor that brings children into view comes wrapped as a
 * {@link W.a_2} (its interface is internal to foundation).
 */
public final class f_2 {
    private f_2() {
    }

    public static LayoutCoordinates s(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutCoordinates(node);
    }

    public static Object j(DelegatableNode node, Object key) {
        TraversableNode found = TraversableNodeKt.findNearestAncestor(node, key);
        return found instanceof BringIntoViewParent ? new W.a_2((BringIntoViewParent) found) : found;
    }

    public static LayoutNode t(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
