/*
 * A continuation for ApiHelper.runRequest. Its mutable fields are slots for the request, flags,
 * callbacks and helper of a suspended call. invokeSuspend stores the resume value and re-enters
 * runRequest with itself.
 */
package app.retry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import app.nav.destinations.BaseViewModel;

public final class RunRequestContinuation extends ContinuationImpl {
    public final ApiHelper owner;
    public boolean cancelable;
    public Function2 onFailure;
    public Function2 onSuccess;
    public Object result;
    public boolean retryOnConnect;
    public ApiHelper retryManager;

    public BaseViewModel request;
    /**
     * Each resume ORs in Integer.MIN_VALUE, which sets only the top bit and leaves the lower bits
     * unchanged.
     */
    public int state;

    public boolean silent;

    public RunRequestContinuation(ApiHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspended call picks up its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runRequest(null, false, false, false, false, null, null, null, this);
    }
}
