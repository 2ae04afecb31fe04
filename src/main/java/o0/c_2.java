package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import kotlin.jvm.functions.Function0;

/** Statics that R8 merged into one class: Compose's rememberSaveable and WorkManager's WorkSpec.generationalId. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 {
    private c_2() {
    }

    /**
     * rememberSaveable(inputs, init). R8 dropped one of saver and key, which the app never set;
     * the default mask marks both as defaulted.
     */
    public static Object o(Object[] inputs, Object saverOrKey, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** WorkSpec.generationalId(). */
    public static WorkGenerationalId g(WorkSpec workSpec) {
        return WorkSpecKt.generationalId(workSpec);
    }

    /** The region the app's theme follows (CommonUtils' region), as the PIN screen reads it. */
    public static String j() {
        return app.util2.CommonUtils.getInstance().getRegion();
    }
}
