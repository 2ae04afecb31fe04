/*
 * Fills a table indexed by KeyedKind ordinal, using fixed indices instead of constant names.
 * Ordinals 2, 4, 5, 3, 0 and 1 receive case numbers 1 to 6 in that order; for example, ordinal 2
 * maps to 1 and ordinal 0 maps to 5. Each slot has its own guard against NoSuchFieldError.
 */
package app.reflect;

import app.keyed.KeyedKind;

import java.util.LinkedHashMap;

public abstract class VisibilitySwitchMap {

    public static final int[] $SwitchMap$app$keyed$KeyedKind;

    static {
        // Needs at least six constants. With fewer, an index would go out of range, and the catch
        // does not handle that exception.
        int[] mapping = new int[KeyedKind.values().length];
        // Reading the lookup table makes sure the enum is initialized before each slot is filled
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[5] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            LinkedHashMap lookup = KeyedKind.byKey;
            mapping[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$keyed$KeyedKind = mapping;
    }
}
