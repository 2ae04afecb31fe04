/*
 * Singleton NotificationTarget built with type 9 and the value "citizen_cards_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class CitizenCardsScreen extends NotificationTarget {
    public static final CitizenCardsScreen instance = new CitizenCardsScreen(9, "citizen_cards_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitizenCardsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2062954038;
    }

    @Override
    public final String toString() {
        return "CitizenCardsScreen";
    }

    public CitizenCardsScreen(int type, Object value) {
        super(type, value);
    }
}
