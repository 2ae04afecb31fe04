/*
 * Singleton NotificationTarget built with type 9 and the value "auth_bank_accounts_screen"; its
 * identity depends only on its class.
 */
package app.nav.destinations;

import navigation.NotificationTarget;

public final class AuthBankAccountsScreen extends NotificationTarget {
    public static final AuthBankAccountsScreen instance = new AuthBankAccountsScreen(9, "auth_bank_accounts_screen");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthBankAccountsScreen)) {
            return false;
        }
        // Any instance of this class matches, whatever type or value it holds; the fixed hashCode
        // agrees with this.
        return true;
    }

    @Override
    public final int hashCode() {
        return -191303003;
    }

    @Override
    public final String toString() {
        return "AuthBankAccountsScreen";
    }

    public AuthBankAccountsScreen(int type, Object value) {
        super(type, value);
    }
}
