/*
 * Singleton NotificationTarget built with type 9 and the value "map_screen"; its identity depends
 * only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class MapScreen extends NotificationTarget {
    public static final MapScreen instance = new MapScreen(9, "map_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees.
        return true;
    }

    @Override
    public final int hashCode() {
        return -935908615;
    }

    @Override
    public final String toString() {
        return "MapScreen";
    }

    public MapScreen(int type, Object value) {
        super(type, value);
    }
}
