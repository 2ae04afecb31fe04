package u9;

import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** kotlin-reflect's SpecialGenericSignatures: {@code i} JVM signature to JVM name, {@code j} the original short names. */
public final class G_2 {
    private G_2() {
    }

    public static final Map<String, Name> i = SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();

    public static final Set<Name> j = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES();
}
