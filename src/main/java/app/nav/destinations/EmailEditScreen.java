/*
 * Singleton NotificationTarget built with type 9 and the value "email_edit_screen"; its identity
 * depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class EmailEditScreen extends NotificationTarget {
    public static final EmailEditScreen instance = new EmailEditScreen(9, "email_edit_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailEditScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1523711267;
    }

    @Override
    public final String toString() {
        return "EmailEditScreen";
    }

    public EmailEditScreen(int type, Object value) {
        super(type, value);
    }
}
