package Z5;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import lt.torvabex.data.local.model.Coordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Statics of activity-compose, called with an explicit composer; R8 merged the app's ticket description list in. */
public final class b_2 {
    private b_2() {
    }

    /** BackHandler(enabled, onBack). */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Function0<?> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0<Unit>) onBack, composer, changed, 0);
    }

    /**
     * The app's ticket description list (TicketDescriptionList) as its caller calls it compiled:
     * [items] (TextIconData) under [modifier]; the nulls are left at their defaults by the caller.
     */
    public static void h(Modifier modifier, List<?> items, Object unused2, Object unused3, Object unused4,
            Coordinates coordinates, Object unused6, Object unused7, Composer composer, int changed, int defaults) {
        TicketDescriptionList.show(modifier, items, coordinates, composer, changed);
    }
}
