/*
 * Pairs two flags per mode: only ALWAYS_PARENTHESIZED sets alwaysParenthesized, and only
 * NO_ARGUMENTS leaves includeArguments false.
 */
package app.printer;

public enum ParenthesizeMode {
    NO_ARGUMENTS(false, false),
    UNLESS_EMPTY(true, false),
    ALWAYS_PARENTHESIZED(true, true);
    
    public final boolean alwaysParenthesized;

    public final boolean includeArguments;

    /**
     * The first argument sets includeArguments and the second sets alwaysParenthesized.
     */
    private ParenthesizeMode(boolean z, boolean z2) {
        this.includeArguments = z;
        this.alwaysParenthesized = z2;
    }
}
