package Q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Compose UI's materializerOf(modifier) lambda under its obfuscated name: sets the modifier, materialized, on the
 * layout node being composed. The lambda class is internal to the library; this hands over to the published
 * LayoutKt.materializerOf, which Java reaches. The second argument is R8's lambda kind.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 implements Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> {
    private final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer;

    public u_2(Modifier modifier, int kind) {
        materializer = LayoutKt.materializerOf(modifier);
    }

    @Override
    public Unit invoke(SkippableUpdater<ComposeUiNode> updater, Composer composer, Integer changed) {
        return materializer.invoke(updater, composer, changed);
    }
}
