package h0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a library function whose JVM name Kotlin mangled for its value-class parameters
 * (e.g. {@code Text--4IGK_g}): such a name cannot be written in Java or Kotlin source, so the
 * obfuscated holders reach it by name. Arguments, changed flags and default masks pass unchanged.
 */
public final class Mangled {
    private Mangled() {
    }

    /** The public method {@code name(types)} of {@code owner}. */
    public static Method find(Class<?> owner, String name, Class<?>... types) {
        try {
            return owner.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(owner.getName() + "." + name);
        }
    }

    /** Invokes {@code method} on {@code target} (null for a static one), rethrowing what it throws. */
    public static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
