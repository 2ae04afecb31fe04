/*
 * Singleton NotificationTarget built with type 9 and the value "auth_bank_payment_methods_screen";
 * its identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthBankPaymentMethodsScreen extends NotificationTarget {
    public static final AuthBankPaymentMethodsScreen instance = new AuthBankPaymentMethodsScreen(9, "auth_bank_payment_methods_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthBankPaymentMethodsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was constructed with; the
        // constant hashCode stays consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2049924811;
    }

    @Override
    public final String toString() {
        return "AuthBankPaymentMethodsScreen";
    }

    public AuthBankPaymentMethodsScreen(int type, Object value) {
        super(type, value);
    }
}
