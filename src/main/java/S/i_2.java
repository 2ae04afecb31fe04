package S;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Obfuscated name of LazyListScope: the static {@code j0(scope, content)} adds one item (key and
 * content type left at their defaults). Kotlin code types the scope as the public LazyListScope;
 * I_2Kt adds its member {@code k0} (items).
 */
public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j0(LazyListScope scope, Function3 content) {
        scope.item(null, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) content);
    }
}
