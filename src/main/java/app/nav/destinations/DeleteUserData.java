/*
 * Immutable action value carrying a single flag about including the PIN; equality, hashing and the
 * text form all derive from that flag alone.
 */
package app.nav.destinations;

import app.nav.routes.PropertyUtils;

public final class DeleteUserData implements PaymentFlowSheetAction {
    public final boolean includePin;

    public DeleteUserData(boolean includePin) {
        this.includePin = includePin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteUserData) && includePin == ((DeleteUserData) obj).includePin;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values hash
        // apart.
        return Boolean.hashCode(includePin);
    }

    @Override
    public final String toString() {
        return PropertyUtils.formatBoolean("DeleteUserData(includePin=", ")", includePin);
    }
}
