/*
 * Singleton NotificationTarget built with type 9 and the value "auth_payment_methods_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthPaymentMethodsScreen extends NotificationTarget {
    public static final AuthPaymentMethodsScreen instance = new AuthPaymentMethodsScreen(9, "auth_payment_methods_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthPaymentMethodsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it was built with; the
        // constant hashCode agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 351747567;
    }

    @Override
    public final String toString() {
        return "AuthPaymentMethodsScreen";
    }

    public AuthPaymentMethodsScreen(int type, Object value) {
        super(type, value);
    }
}
