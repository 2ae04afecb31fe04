package app.coroutines2;

import continuation.ContextContinuationBase;

import coroutine.Continuation;

import kotlin.coroutines.CoroutineContext;

import result.ResultUtils;

public final class ContextContinuation extends ContextContinuationBase {
    /**
     * Same resume behaviour as ResumeContinuation, but the CoroutineContext is also handed to the
     * base class.
     */
    public ContextContinuation(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
