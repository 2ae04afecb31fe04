package app.coroutines2;

import continuation.BaseContinuation;

import coroutine.Continuation;

import result.ResultUtils;

public final class ResumeContinuation extends BaseContinuation {
    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown here; any other value is returned unchanged.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
