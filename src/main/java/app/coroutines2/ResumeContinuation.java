/*
 * Restricted continuation with no explicit context. On resume it rethrows a failed result and
 * otherwise hands the value back unchanged.
 */
package app.coroutines2;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class ResumeContinuation extends RestrictedContinuationImpl {
    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
