/*
 * Builds a table, indexed by NavigationType ordinal, that gives six constants the case numbers 1
 * to 6, from REFRESH to PROCEED. Every other ordinal stays 0. Each slot is filled in its own try,
 * so a constant missing at run time leaves only that slot at 0 instead of failing class
 * initialization.
 */
package app.payment2;

import lt.torvabex.data.local.type.NavigationType;

public abstract class NavigationTypeMapping {

    public static final int[] $SwitchMap$lt$torvabex$data$local$type$NavigationType;

    static {
        // Sized from values(), so every ordinal has a slot, whether or not it is listed below.
        int[] mapping = new int[NavigationType.values().length];
        try {
            mapping[NavigationType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavigationType.REFRESH_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavigationType.REFRESH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavigationType.BANK_PAYMENT_METHOD_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavigationType.BANK_PAYMENT_METHOD_SUCCESS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NavigationType.PROCEED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$lt$torvabex$data$local$type$NavigationType = mapping;
    }
}
