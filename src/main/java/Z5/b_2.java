package Z5;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Statics of activity-compose, called with an explicit composer. */
public final class b_2 {
    private b_2() {
    }

    /** BackHandler(enabled, onBack). */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Function0<?> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }
}
