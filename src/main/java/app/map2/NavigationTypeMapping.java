/*
 * Builds a table from each NavigationType ordinal to a case number from 1 to 7 for switching on
 * the enum; constants without an entry keep 0.
 */
package app.map2;

import lt.torvabex.data.local.type.NavigationType;

public abstract class NavigationTypeMapping {
    public static final int[] $SwitchMap$lt$torvabex$data$local$type$NavigationType;

    static {
        int[] mapping = new int[NavigationType.values().length];
        // Each assignment is guarded, so a constant absent from NavigationType at run time leaves
        // its slot 0 instead of failing class initialization.
        try {
            mapping[NavigationType.PROCEED_CLOSE_EXTERNAL_UI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.PROCEED_PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.PROCEED_PAYMENT_METHODS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.PROCEED_START_SERVICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.PAYMENT_METHOD_SELECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.REFRESH_SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NavigationType.BANK_PAYMENT_METHOD_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$lt$torvabex$data$local$type$NavigationType = mapping;
    }
}
