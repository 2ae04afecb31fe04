package o9;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kotlin-reflect's EnumEntrySyntheticClassDescriptor.EnumEntryScope, which is package-private in
 * kotlin-reflect: a view over one such scope, its members read reflectively (no other way reaches
 * them). b and c are the scope's memoized functions and properties by name, e its enum entry
 * descriptor, whose E is the enum's member names.
 */
public final class p_2 {
    private static final String SCOPE = "kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor$EnumEntryScope";

    public final Function1 b;
    public final Function1 c;
    public final Descriptor e;

    public p_2(Object scope) {
        this.b = (Function1) read(scope, "functions");
        this.c = (Function1) read(scope, "properties");
        this.e = new Descriptor(read(scope, "this$0"));
    }

    /** The enum entry descriptor; E is its lazy set of the enum's member names. */
    public static final class Descriptor {
        public final Function0 E;

        Descriptor(Object descriptor) {
            this.E = (Function0) read(descriptor, "enumMemberNames");
        }
    }

    /** The scope's null report for argument index {@code index}: it throws. */
    public static void h(int index) {
        try {
            Method report = Class.forName(SCOPE).getDeclaredMethod("$$$reportNull$$$0", int.class);
            report.setAccessible(true);
            report.invoke(null, index);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
