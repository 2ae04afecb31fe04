/*
 * Wraps an optional action with a call that clears focus on the given FocusManager. The
 * constructor used decides whether the clear happens before or after the action.
 */
package app.phone.input;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int order;
    public final Function0 action;
    public final FocusManager scope;

    /**
     * The two constructors differ only in parameter order, and that order alone sets the order
     * field: FocusManager first gives 0, action first gives 1.
     */
    public ActionRunner(FocusManager scope, Function0 action) {
        this.order = 0;
        this.scope = scope;
        this.action = action;
    }

    public ActionRunner(Function0 action, FocusManager scope) {
        this.order = 1;
        this.action = action;
        this.scope = scope;
    }

    // order 0 releases the controller before the action, order 1 after it
    public final Object invoke() {
        if (this.order == 0) {
            this.scope.clearFocus(false);
            if (action != null) action.invoke();
            return Unit.INSTANCE;
        }
        if (action != null) action.invoke();
        this.scope.clearFocus(false);
        return Unit.INSTANCE;
    }
}
