/*
 * Singleton NotificationTarget built with type 9 and the value "auth_invitation_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthInvitationScreen extends NotificationTarget {
    public static final AuthInvitationScreen instance = new AuthInvitationScreen(9, "auth_invitation_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthInvitationScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return 584191100;
    }

    @Override
    public final String toString() {
        return "AuthInvitationScreen";
    }

    public AuthInvitationScreen(int type, Object value) {
        super(type, value);
    }
}
