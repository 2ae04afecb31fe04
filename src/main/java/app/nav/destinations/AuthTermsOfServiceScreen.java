/*
 * Singleton NotificationTarget built with type 9 and the value "auth_tos_screen"; its identity
 * depends only on its class, not on that value.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthTermsOfServiceScreen extends NotificationTarget {
    public static final AuthTermsOfServiceScreen instance = new AuthTermsOfServiceScreen(9, "auth_tos_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTermsOfServiceScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1481893382;
    }

    @Override
    public final String toString() {
        return "AuthTermsOfServiceScreen";
    }

    public AuthTermsOfServiceScreen(int type, Object value) {
        super(type, value);
    }
}
