package layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Alias of RowScopeInstance (Kotlin-internal, reachable from Java): INSTANCE, as a RowScope. */
public final class RowScopeImpl {
    private RowScopeImpl() {
    }

    public static final RowScope INSTANCE = RowScopeInstance.INSTANCE;
}
