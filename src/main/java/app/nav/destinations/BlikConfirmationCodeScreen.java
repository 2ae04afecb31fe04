/*
 * Singleton NotificationTarget built with type 9 and the value "blik_confirmation_code_screen";
 * its identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class BlikConfirmationCodeScreen extends NotificationTarget {
    public static final BlikConfirmationCodeScreen instance = new BlikConfirmationCodeScreen(9, "blik_confirmation_code_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlikConfirmationCodeScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was constructed with; the
        // constant hashCode agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2070214377;
    }

    @Override
    public final String toString() {
        return "BlikConfirmationCodeScreen";
    }

    public BlikConfirmationCodeScreen(int type, Object value) {
        super(type, value);
    }
}
