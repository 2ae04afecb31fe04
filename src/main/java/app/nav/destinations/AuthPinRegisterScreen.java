/*
 * Singleton NotificationTarget built with type 9 and the value "auth_pin_register_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthPinRegisterScreen extends NotificationTarget {
    public static final AuthPinRegisterScreen instance = new AuthPinRegisterScreen(9, "auth_pin_register_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthPinRegisterScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -835990099;
    }

    @Override
    public final String toString() {
        return "AuthPinRegisterScreen";
    }

    public AuthPinRegisterScreen(int type, Object value) {
        super(type, value);
    }
}
