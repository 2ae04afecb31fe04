package R;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import java.util.WeakHashMap;

/**
 * Obfuscated name of WindowInsetsHolder's companion: {@code u} is its holders per view (Kotlin-private, read
 * through the companion's accessor).
 */
public final class e0_2 {
    public static final WeakHashMap u;

    static {
        try {
            u = (WeakHashMap) WindowInsetsHolder.class.getMethod("access$getViewMap$cp").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private e0_2() {
    }
}
