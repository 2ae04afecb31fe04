/*
 * On resumption it saves the value, sets the sign bit of label and calls SuspendingTarget.invoke
 * again with null and itself.
 */
package flow;

import continuations.Continuation;

// Continuation of a suspended SuspendingTarget.invoke call
public final class SuspendingCall extends Continuation {
    public final SuspendingTarget target;
    public Object result;
    public int label;

    public SuspendingCall(SuspendingTarget target, coroutine.safe.Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return target.invoke(null, this);
    }
}
