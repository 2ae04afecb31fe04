/*
 * Singleton NotificationTarget built with type 9 and the value "auth_select_country_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthSelectCountryScreen extends NotificationTarget {
    public static final AuthSelectCountryScreen instance = new AuthSelectCountryScreen(9, "auth_select_country_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSelectCountryScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -485702257;
    }

    @Override
    public final String toString() {
        return "AuthSelectCountryScreen";
    }

    public AuthSelectCountryScreen(int type, Object value) {
        super(type, value);
    }
}
