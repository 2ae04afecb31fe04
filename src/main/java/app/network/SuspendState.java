/*
 * Continuation that resumes AuthSession.withFreshToken and keeps that session along with public
 * fields callback, flowState, flow and label. On resume it stores the result in flow, sets the top
 * bit of label, and calls session.withFreshToken again with null and this object as the
 * continuation.
 */
package app.network;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendState extends ContinuationImpl {
    public Function1 callback;
    public Mutex flowState;
    public Object flow;
    public int label;
    public final AuthSession session;

    public SuspendState(AuthSession authSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = authSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.flow = $result;
        this.label |= Integer.MIN_VALUE;
        return this.session.withFreshToken(null, this);
    }
}
