package app.retry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for ApiHelper.resolve. On resume it re-enters resolve with this object as the
 * continuation and null for the other argument.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public final ApiHelper manager;
    public Object result;
    public ApiHelper retryManager;
    public int state;

    public ResolveContinuation(ApiHelper manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspended call picks up its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.manager.resolve(null, this);
    }
}
