/*
 * Singleton NotificationTarget built with type 9 and the value "country_edit_screen"; its identity
 * depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class CountryEditScreen extends NotificationTarget {
    public static final CountryEditScreen instance = new CountryEditScreen(9, "country_edit_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryEditScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees.
        return true;
    }

    @Override
    public final int hashCode() {
        return 548522077;
    }

    @Override
    public final String toString() {
        return "CountryEditScreen";
    }

    public CountryEditScreen(int type, Object value) {
        super(type, value);
    }
}
