package S0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Obfuscated name of ComposeUiNode.Companion (internal to Compose UI in Kotlin, reachable from
 * Java): the node constructor and the node setters that the inlined layouts apply. The setters are
 * typed loosely (S0.h_2) because Kotlin code may not name ComposeUiNode.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 {
    private i_2() {
    }

    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetDensity. */
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetDensity();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, Object, Unit> e =
            (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetLayoutDirection. */
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
    /** ComposeUiNode.SetViewConfiguration. */
    public static final Function2<Object, Object, Unit> h = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Object, Unit> i = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
