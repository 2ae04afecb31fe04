/*
 * Continuation wrapper that forwards every resumption to a delegate while reporting its own
 * context in place of the delegate's.
 */
package flow;

import kotlin.coroutines.CoroutineContext;

import continuations.CallerFrame;

public final class ContextContinuation implements coroutine.safe.Continuation, CallerFrame {
    public final coroutine.safe.Continuation delegate;
    public final CoroutineContext context;

    public ContextContinuation(coroutine.safe.Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        coroutine.safe.Continuation delegate = this.delegate;
        // The delegate is exposed as the caller frame only when it is itself a CallerFrame;
        // otherwise the frame chain ends here with null.
        if (delegate instanceof CallerFrame) {
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
