/*
 * Singleton NotificationTarget built with type 9 and the value "payment_details_screen"; its
 * identity depends only on its class, not on that value.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class PaymentHistoryDetailsScreen extends NotificationTarget {
    public static final PaymentHistoryDetailsScreen instance = new PaymentHistoryDetailsScreen(9, "payment_details_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentHistoryDetailsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2047620113;
    }

    @Override
    public final String toString() {
        return "PaymentHistoryDetailsScreen";
    }

    public PaymentHistoryDetailsScreen(int type, Object value) {
        super(type, value);
    }
}
