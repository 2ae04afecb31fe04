/*
 * Wraps a view model, a two-argument block and a LoadResult in a no-argument callback. When the
 * callback is invoked, it builds a GuardedSuspendLambda from the block and the LoadResult and
 * passes it to z_2.r, together with U_2.i of the owner. It returns Unit whatever the kind.
 */
package app.retry;

import androidx.lifecycle.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import oa.z_2;

import app.nav.destinations.BaseViewModel;

import results.LoadResult;

// Launches a GuardedSuspendLambda in the owner's scope; the kind selects the lambda's variant.
public final class NetworkRetryAction implements Function0 {
    public final int kind;
    public final BaseViewModel owner;
    public final Function2 block;
    public final LoadResult scope;

    public NetworkRetryAction(BaseViewModel owner, Function2 block, LoadResult scope, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The kind is remapped, not passed through. Kinds 0 and 1 keep their number, kind 2
        // becomes variant 3, and any other kind, including negatives, becomes variant 4, so
        // variant 2 is never requested here.
        switch (i) {
            case 0:
                z_2.r(U_2.i(this.owner), null, null, new GuardedSuspendLambda(this.block, this.scope, 0), 3);
                return unit;
            case 1:
                z_2.r(U_2.i(this.owner), null, null, new GuardedSuspendLambda(this.block, this.scope, 1), 3);
                return unit;
            case 2:
                z_2.r(U_2.i(this.owner), null, null, new GuardedSuspendLambda(this.block, this.scope, 3), 3);
                return unit;
            default:
                z_2.r(U_2.i(this.owner), null, null, new GuardedSuspendLambda(this.block, this.scope, 4), 3);
                return unit;
        }
    }
}
