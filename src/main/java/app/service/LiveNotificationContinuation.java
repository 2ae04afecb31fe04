/*
 * Continuation frame for LiveNotificationService.callWithErrorMapping: each resume stores the
 * result, sets the sign bit of label, and re-enters that static method with the outer service,
 * null and this frame, so service keeps the working reference between suspensions.
 */
package app.service;

import lt.torvabex.service.LiveNotificationService;

public final class LiveNotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LiveNotificationService outerService;

    public Object result;
    public int label;

    public LiveNotificationService service;

    public LiveNotificationContinuation(
            final LiveNotificationService outerService,
            final kotlin.coroutines.jvm.internal.ContinuationImpl continuationToResume) {
        super(continuationToResume);
        this.outerService = outerService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LiveNotificationService.callWithErrorMapping(this.outerService, null, this);
    }
}
