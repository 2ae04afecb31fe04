package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Alias of ComposeUiNode.Companion (Kotlin-internal, reachable from Java): the node constructor and
 * setters, typed loosely as in S0.i_2 because Kotlin code may not name ComposeUiNode.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static final Function0<Object> CONSTRUCTOR = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> SET_COMPOSITION_LOCALS = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> SET_COMPOSITE_KEY_HASH = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Object, Unit> SET_MODIFIER = (Function2) ComposeUiNode.Companion.getSetModifier();
}
