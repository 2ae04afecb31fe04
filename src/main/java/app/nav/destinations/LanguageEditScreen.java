/*
 * Singleton NotificationTarget built with type 9 and the value "language_edit_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class LanguageEditScreen extends NotificationTarget {
    public static final LanguageEditScreen instance = new LanguageEditScreen(9, "language_edit_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageEditScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1219559011;
    }

    @Override
    public final String toString() {
        return "LanguageEditScreen";
    }

    public LanguageEditScreen(int type, Object value) {
        super(type, value);
    }
}
