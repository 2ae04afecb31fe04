/*
 * Base for flag providers: subclasses supply flags(), and toString gives only the simple class
 * name.
 */
package app.scope;

public abstract class FlagSource {
    public abstract int flags();

    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
