package ba;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

/** kotlin-reflect's TypeAttributes statics. */
public final class I_2 {
    /** TypeAttributes.Empty (read from Java, where the companion field is reachable). */
    public static final TypeAttributes i = TypeAttributes.Companion.getEmpty();

    private I_2() {
    }
}
