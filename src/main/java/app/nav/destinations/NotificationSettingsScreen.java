/*
 * Singleton NotificationTarget built with type 9 and the value "notification_settings_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class NotificationSettingsScreen extends NotificationTarget {
    public static final NotificationSettingsScreen instance = new NotificationSettingsScreen(9, "notification_settings_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was built with; the
        // constant hashCode agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 81843785;
    }

    @Override
    public final String toString() {
        return "NotificationSettingsScreen";
    }

    public NotificationSettingsScreen(int type, Object value) {
        super(type, value);
    }
}
