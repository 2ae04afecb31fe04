/*
 * Continuation bound to an explicit CoroutineContext. invokeSuspend rethrows the failure if the
 * result holds one, and otherwise returns the result unchanged.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.ResultKt;

public final class ContextContinuation extends ContinuationImpl {
    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
