package app.retry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for ApiHelper.fetch. On resume it re-enters fetch with this object as the
 * continuation and null or false for every other argument.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final ApiHelper manager;
    public Object result;
    public int state;

    public FetchContinuation(ApiHelper manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspended call picks up its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetch(null, null, false, null, null, null, null, null, this);
    }
}
