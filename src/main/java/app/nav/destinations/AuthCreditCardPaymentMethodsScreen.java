/*
 * Singleton NotificationTarget built with type 9 and the value
 * "auth_credit_card_payment_methods_screen"; its identity depends only on its class, never on
 * constructor arguments.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthCreditCardPaymentMethodsScreen extends NotificationTarget {
    public static final AuthCreditCardPaymentMethodsScreen instance = new AuthCreditCardPaymentMethodsScreen(9, "auth_credit_card_payment_methods_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCreditCardPaymentMethodsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -30463880;
    }

    @Override
    public final String toString() {
        return "AuthCreditCardPaymentMethodsScreen";
    }

    public AuthCreditCardPaymentMethodsScreen(int type, Object value) {
        super(type, value);
    }
}
