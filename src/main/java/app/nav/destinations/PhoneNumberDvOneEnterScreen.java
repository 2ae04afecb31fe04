/*
 * Singleton NotificationTarget built with type 9 and the value "phone_number_dv_one_enter_screen";
 * its identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PhoneNumberDvOneEnterScreen extends NotificationTarget {
    public static final PhoneNumberDvOneEnterScreen instance = new PhoneNumberDvOneEnterScreen(9, "phone_number_dv_one_enter_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberDvOneEnterScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was constructed with; the
        // constant hashCode agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 169114776;
    }

    @Override
    public final String toString() {
        return "PhoneNumberDvOneEnterScreen";
    }

    public PhoneNumberDvOneEnterScreen(int type, Object value) {
        super(type, value);
    }
}
