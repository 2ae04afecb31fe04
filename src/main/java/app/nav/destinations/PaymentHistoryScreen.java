/*
 * Singleton NotificationTarget built with type 9 and the value "payment_history_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PaymentHistoryScreen extends NotificationTarget {
    public static final PaymentHistoryScreen instance = new PaymentHistoryScreen(9, "payment_history_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentHistoryScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1376958217;
    }

    @Override
    public final String toString() {
        return "PaymentHistoryScreen";
    }

    public PaymentHistoryScreen(int type, Object value) {
        super(type, value);
    }
}
