/*
 * Singleton NotificationTarget built with type 9 and the value "auth_vehicle_add_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthVehicleAddScreen extends NotificationTarget {
    public static final AuthVehicleAddScreen instance = new AuthVehicleAddScreen(9, "auth_vehicle_add_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthVehicleAddScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -188741192;
    }

    @Override
    public final String toString() {
        return "AuthVehicleAddScreen";
    }

    public AuthVehicleAddScreen(int type, Object value) {
        super(type, value);
    }
}
