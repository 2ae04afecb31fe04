/*
 * Continuation frame for TrackingService.runWithErrorHandling: each resume stores the result, sets
 * the sign bit of label, and re-enters that static method with the outer service, null and this
 * frame, keeping service across suspensions.
 */
package app.service;

import lt.torvabex.service.TrackingService;

public final class TrackingServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TrackingService outerService;

    public Object result;
    public int label;

    public TrackingService service;

    public TrackingServiceContinuation(
            final TrackingService outerService,
            final kotlin.coroutines.jvm.internal.ContinuationImpl continuationToResume) {
        super(continuationToResume);
        this.outerService = outerService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TrackingService.runWithErrorHandling(this.outerService, null, this);
    }
}
