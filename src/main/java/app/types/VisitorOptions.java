/*
 * Immutable set of flags and linked option objects whose constructor also applies defaults chosen
 * by a bit mask. Bits 1 to 256 each restore the default of one argument, and bit 512 alone decides
 * strict, so mask 0 keeps every given argument and makes strict true.
 */
package app.types;

public final class VisitorOptions {
    /**
     * Traced: the inner instance uses mask 1023, so every bit applies: visible, exported and
     * nullable become true, the rest false or null, and strict false. The outer mask 988 leaves
     * bits 1, 2 and 32 clear, so visible and exported stay false and parentOptions is the inner
     * instance; bits 128 and 256 then copy that instance into fallbackOptions and nestedOptions,
     * and bit 512 makes strict false.
     */
    public static final VisitorOptions DEFAULT = new VisitorOptions(false, false, false, false, false, new VisitorOptions(false, false, false, false, false, null, false, null, null, 1023), false, null, null, 988);
    public final VisitorOptions nestedOptions;
    public final boolean open;
    public final boolean finalFlag;
    public final boolean abstractFlag;
    public final boolean nullable;
    public final VisitorOptions fallbackOptions;
    public final boolean strict;
    public final VisitorOptions parentOptions;
    public final boolean exported;
    public final boolean visible;

    public VisitorOptions(boolean visible, boolean exported, boolean open, boolean finalFlag, boolean abstractFlag, VisitorOptions parentOptions, boolean nullable, VisitorOptions fallbackOptions, VisitorOptions nestedOptions, int mask) {
        // each set bit of mask replaces the matching argument with its default
        visible = (mask & 1) != 0 ? true : visible;
        exported = (mask & 2) != 0 ? true : exported;
        open = (mask & 4) != 0 ? false : open;
        finalFlag = (mask & 8) != 0 ? false : finalFlag;
        abstractFlag = (mask & 16) != 0 ? false : abstractFlag;
        parentOptions = (mask & 32) != 0 ? null : parentOptions;
        nullable = (mask & 64) != 0 ? true : nullable;
        // Reads parentOptions after bit 32 has been applied, so with bits 32 and 128 both set the
        // fallback is null rather than the parent that was passed in.
        fallbackOptions = (mask & 128) != 0 ? parentOptions : fallbackOptions;
        nestedOptions = (mask & 256) != 0 ? parentOptions : nestedOptions;
        boolean strict = (mask & 512) == 0;
        this.visible = visible;
        this.exported = exported;
        this.open = open;
        this.finalFlag = finalFlag;
        this.abstractFlag = abstractFlag;
        this.parentOptions = parentOptions;
        this.nullable = nullable;
        this.fallbackOptions = fallbackOptions;
        this.nestedOptions = nestedOptions;
        this.strict = strict;
    }

}
