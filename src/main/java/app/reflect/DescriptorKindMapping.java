/*
 * Numbers the eight primitive DescriptorKind constants 1 to 8, from BOOLEAN through DOUBLE,
 * indexed by ordinal. Every other constant maps to 0. Each assignment sits in its own try, so a
 * constant missing at run time leaves only its own slot at 0.
 */
package app.reflect;

import app.kind.DescriptorKind;

public abstract class DescriptorKindMapping {

    public static final int[] $SwitchMap$app$kind$DescriptorKind;

    static {
        // One slot per constant, so indexing with any ordinal stays in range.
        int[] mapping = new int[DescriptorKind.values().length];
        try {
            mapping[DescriptorKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DescriptorKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$kind$DescriptorKind = mapping;
    }
}
