/*
 * Singleton NotificationTarget built with type 9 and the value "auth_pin_login_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthPinLoginScreen extends NotificationTarget {
    public static final AuthPinLoginScreen instance = new AuthPinLoginScreen(9, "auth_pin_login_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthPinLoginScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1134221623;
    }

    @Override
    public final String toString() {
        return "AuthPinLoginScreen";
    }

    public AuthPinLoginScreen(int type, Object value) {
        super(type, value);
    }
}
