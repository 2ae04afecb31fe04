package R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Obfuscated name of RowScopeInstance (Kotlin-internal, reachable from Java): {@code a} is the
 * instance. Kotlin code types row scopes as the public RowScope; X_2Kt adds its members a (align)
 * and b (weight).
 */
public final class X_2 {
    private X_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
