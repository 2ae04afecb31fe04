/*
 * Singleton NotificationTarget built with type 9 and the value "email_confirmation_code_screen";
 * its identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class EmailConfirmationCodeScreen extends NotificationTarget {
    public static final EmailConfirmationCodeScreen instance = new EmailConfirmationCodeScreen(9, "email_confirmation_code_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailConfirmationCodeScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was constructed with; the
        // constant hashCode stays consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2029208923;
    }

    @Override
    public final String toString() {
        return "EmailConfirmationCodeScreen";
    }

    public EmailConfirmationCodeScreen(int type, Object value) {
        super(type, value);
    }
}
