/*
 * Singleton NotificationTarget built with type 9 and the value "phone_confirmation_code_screen";
 * its identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PhoneConfirmationCodeScreen extends NotificationTarget {
    public static final PhoneConfirmationCodeScreen instance = new PhoneConfirmationCodeScreen(9, "phone_confirmation_code_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneConfirmationCodeScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was constructed with; the
        // constant hashCode stays consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 92351917;
    }

    @Override
    public final String toString() {
        return "PhoneConfirmationCodeScreen";
    }

    public PhoneConfirmationCodeScreen(int type, Object value) {
        super(type, value);
    }
}
