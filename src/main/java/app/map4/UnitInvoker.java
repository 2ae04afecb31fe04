/*
 * Wraps a Function0 so calling it runs the callback and returns Unit. Both mode branches do the
 * same thing, so the mode doesn't change the result.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public final int mode;
    public final Function0 callback;

    public UnitInvoker(int i, Function0 function0) {
        this.mode = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
