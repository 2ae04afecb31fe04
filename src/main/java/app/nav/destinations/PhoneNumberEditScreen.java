/*
 * Singleton NotificationTarget built with type 9 and the value "phone_number_edit_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PhoneNumberEditScreen extends NotificationTarget {
    public static final PhoneNumberEditScreen instance = new PhoneNumberEditScreen(9, "phone_number_edit_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberEditScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1159168674;
    }

    @Override
    public final String toString() {
        return "PhoneNumberEditScreen";
    }

    public PhoneNumberEditScreen(int type, Object value) {
        super(type, value);
    }
}
