/*
 * Continuation frame that lets MutableValueHolder.update suspend and later resume, keeping the
 * resumed value and a step label between calls.
 */
package flow;

import continuations.Continuation;
import state.MutableValueHolder;

public final class CollectorContinuation extends Continuation {
    public final MutableValueHolder stateMachine;
    public Object lastValue;
    public MutableValueHolder collector;
    public Object result;
    public int label;

    public CollectorContinuation(MutableValueHolder stateMachine, coroutine.safe.Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit flags this frame as resumed before update is re-entered with it.
        label |= Integer.MIN_VALUE;
        return stateMachine.update(null, this);
    }
}
