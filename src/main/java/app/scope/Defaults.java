/*
 * One shared Defaults object, created once in the static initializer and exposed as instance.
 */
package app.scope;

public final class Defaults {
    public static final Defaults instance;

    static {
        Defaults defaults = new Defaults();
        instance = defaults;
    }
}
