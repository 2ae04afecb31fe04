/*
 * Singleton NotificationTarget built with type 9 and the value "notification_details_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class NotificationDetailsScreen extends NotificationTarget {
    public static final NotificationDetailsScreen instance = new NotificationDetailsScreen(9, "notification_details_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDetailsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was built with; the
        // constant hashCode agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -146526668;
    }

    @Override
    public final String toString() {
        return "NotificationDetailsScreen";
    }

    public NotificationDetailsScreen(int type, Object value) {
        super(type, value);
    }
}
