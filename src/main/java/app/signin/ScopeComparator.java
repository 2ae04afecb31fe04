/*
 * Orders Scope objects by comparing their e fields with compareTo; kind 0 and every other kind
 * compare the same way, and scopeOrder is a shared kind-0 instance. Arguments that are not Scope
 * fail the cast.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator scopeOrder = new ScopeComparator(0);
    public final int kind;

    public ScopeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0 -> {
                return ((Scope) obj).e.compareTo(((Scope) obj2).e);
            }
            default -> {
                return ((Scope) obj).e.compareTo(((Scope) obj2).e);
            }
        }
    }
}
