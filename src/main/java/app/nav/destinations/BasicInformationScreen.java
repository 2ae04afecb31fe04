/*
 * Singleton NotificationTarget built with type 9 and the value "basic_information_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class BasicInformationScreen extends NotificationTarget {
    public static final BasicInformationScreen instance = new BasicInformationScreen(9, "basic_information_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicInformationScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 960361401;
    }

    @Override
    public final String toString() {
        return "BasicInformationScreen";
    }

    public BasicInformationScreen(int type, Object value) {
        super(type, value);
    }
}
