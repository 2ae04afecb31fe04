package app.retry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for ApiHelper.fetchWithOptions. On resume it re-enters fetchWithOptions with this
 * object as the continuation and null or false for every other argument.
 */
public final class FetchWithOptionsContinuation extends ContinuationImpl {
    public final ApiHelper manager;
    public Object result;
    public int state;

    public FetchWithOptionsContinuation(ApiHelper manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspended call picks up its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchWithOptions(null, null, null, false, null, null, null, null, null, this);
    }
}
