/*
 * Singleton NotificationTarget built with type 9 and the value "auth_login_screen"; its identity
 * depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthLoginScreen extends NotificationTarget {
    public static final AuthLoginScreen instance = new AuthLoginScreen(9, "auth_login_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthLoginScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1523017794;
    }

    @Override
    public final String toString() {
        return "AuthLoginScreen";
    }

    public AuthLoginScreen(int type, Object value) {
        super(type, value);
    }
}
