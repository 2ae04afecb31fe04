/*
 * Singleton flag source whose flags() always returns 0.
 */
package app.scope;

public final class ZeroFlags extends FlagSource {
    public static final ZeroFlags INSTANCE;

    @Override
    public int flags() { return 0; }

    static {
        ZeroFlags instance = new ZeroFlags();
        INSTANCE = instance;
    }
}
