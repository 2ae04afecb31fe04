package app.phone.input;

import focus.SessionController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int order;
    public final Function0 action;
    public final SessionController scope;

    /**
     * Argument order selects the behaviour: (scope, action) gives order 0, and (action, scope)
     * gives order 1.
     */
    public ActionRunner(SessionController scope, Function0 action) {
        this.order = 0;
        this.scope = scope;
        this.action = action;
    }

    public ActionRunner(Function0 action, SessionController scope) {
        this.order = 1;
        this.action = action;
        this.scope = scope;
    }

    // order 0 releases the controller before the action, order 1 after it
    public final Object invoke() {
        // A null action is skipped, but release still runs in both orders.
        if (this.order == 0) {
            SessionController.release(this.scope);
            if (action != null) action.invoke();
            return Unit.INSTANCE;
        }
        if (action != null) action.invoke();
        SessionController.release(this.scope);
        return Unit.INSTANCE;
    }
}
