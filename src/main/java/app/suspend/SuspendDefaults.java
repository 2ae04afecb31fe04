/*
 * Holds one shared ColorValue, built once at class load from DefaultMode.DEFAULT, false and a
 * fixed integer.
 */
package app.suspend;

import app.value.ColorValue;

public abstract class SuspendDefaults {

    public static final ColorValue DEFAULT_CACHE;

    static {
        DefaultMode mode = DefaultMode.DEFAULT;
        DEFAULT_CACHE = new ColorValue(mode, false, -1872212363);
    }
}
