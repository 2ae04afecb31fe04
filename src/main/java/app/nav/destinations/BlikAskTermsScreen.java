/*
 * Singleton NotificationTarget built with type 9 and the value "blik_ask_terms_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class BlikAskTermsScreen extends NotificationTarget {
    public static final BlikAskTermsScreen instance = new BlikAskTermsScreen(9, "blik_ask_terms_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlikAskTermsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1345851467;
    }

    @Override
    public final String toString() {
        return "BlikAskTermsScreen";
    }

    public BlikAskTermsScreen(int type, Object value) {
        super(type, value);
    }
}
