/*
 * Singleton NotificationTarget built with type 9 and the value "basic_web_view_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class BasicWebViewScreen extends NotificationTarget {
    public static final BasicWebViewScreen instance = new BasicWebViewScreen(9, "basic_web_view_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicWebViewScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1103704422;
    }

    @Override
    public final String toString() {
        return "BasicWebViewScreen";
    }

    public BasicWebViewScreen(int type, Object value) {
        super(type, value);
    }
}
