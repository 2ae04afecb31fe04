/*
 * Singleton NotificationTarget built with type 9 and the value "notifications_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class NotificationsScreen extends NotificationTarget {
    public static final NotificationsScreen instance = new NotificationsScreen(9, "notifications_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -844390331;
    }

    @Override
    public final String toString() {
        return "NotificationsScreen";
    }

    public NotificationsScreen(int type, Object value) {
        super(type, value);
    }
}
