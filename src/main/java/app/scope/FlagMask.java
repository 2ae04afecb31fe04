package app.scope;

/**
 * Singleton whose flag set is computed once, when the class is initialized.
 */
public final class FlagMask extends FlagSource {
    public static final FlagMask INSTANCE;
    public static final int mask;

    @Override
    public int flags() { return mask; }

    static {
        FlagMask instance = new FlagMask();
        INSTANCE = instance;
        int allFlags = FlagConstants.allFlags;
        int excludedFlags = FlagConstants.excludedFlags;
        // every flag of the full set except the two excluded groups
        mask = allFlags & ~(FlagConstants.otherExcludedFlags | excludedFlags);
    }
}
