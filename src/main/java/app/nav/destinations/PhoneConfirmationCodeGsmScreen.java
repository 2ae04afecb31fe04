/*
 * Singleton NotificationTarget built with type 9 and the value
 * "phone_confirmation_code_gsm_screen"; its identity depends only on its class, never on
 * constructor arguments.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PhoneConfirmationCodeGsmScreen extends NotificationTarget {
    public static final PhoneConfirmationCodeGsmScreen instance = new PhoneConfirmationCodeGsmScreen(9, "phone_confirmation_code_gsm_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneConfirmationCodeGsmScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -147802132;
    }

    @Override
    public final String toString() {
        return "PhoneConfirmationCodeGsmScreen";
    }

    public PhoneConfirmationCodeGsmScreen(int type, Object value) {
        super(type, value);
    }
}
