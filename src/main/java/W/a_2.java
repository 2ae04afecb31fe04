package W;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * A node that brings its children into view (foundation's BringIntoViewParent, internal there):
 * {@code n0} = bringChildIntoView(childCoordinates, boundsProvider), called the compiled way with the caller's continuation.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 {
    private final BringIntoViewParent parent;

    public a_2(BringIntoViewParent parent) {
        this.parent = parent;
    }

    public final Object n0(LayoutCoordinates childCoordinates, Function0 boundsProvider, Object continuation) {
        return parent.bringChildIntoView(childCoordinates, boundsProvider, (Continuation) continuation);
    }
}
