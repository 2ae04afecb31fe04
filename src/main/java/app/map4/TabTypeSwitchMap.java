/*
 * Fills an int array, once at class initialisation, sized to the number of TabType constants. It
 * stores 1 to 7 in slots 1, 0, 3, 2, 4, 5 and 6 in that order, so slot 0 holds 2 and slot 3 holds
 * 3.
 */
package app.map4;

import app.tabs.TabType;

public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$app$tabs$TabType;

    static {
        // Slots past index 6 stay 0. Each store has its own try, so a NoSuchFieldError raised
        // there leaves only that slot at 0.
        int[] mapping = new int[TabType.values().length];
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TabType tab = TabType.FAVOURITES;
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tabs$TabType = mapping;
    }
}
