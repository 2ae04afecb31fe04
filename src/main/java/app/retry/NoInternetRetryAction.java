/*
 * A suspend lambda that retries a request once, after a short delay on its own timer thread,
 * instead of inline. invoke makes a fresh copy bound to the given continuation and runs its body
 * at once. The body never suspends and returns Unit as soon as the timer is scheduled. The
 * captured request, flag and callbacks go unchanged into a NoInternetRetryTask, which does the
 * restart.
 */
package app.retry;

import kotlin.ResultKt;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.nav.destinations.BaseViewModel;

public final class NoInternetRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ApiHelper manager;
    public final BaseViewModel request;
    public final boolean retryNow;
    public final Function2 onSuccess;
    public final Function2 onFailure;
    public final Function1 onError;

    public NoInternetRetryAction(ApiHelper manager,
                          BaseViewModel request,
                          boolean retryNow,
                          Function2 onSuccess,
                          Function2 onFailure,
                          Function1 onError,
                          Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.request = request;
        this.retryNow = retryNow;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onError = onError;
    }

    /**
     * The value is ignored because every input was captured at construction. Only the completion
     * differs between copies.
     */
    @Override public final Continuation create(Object value, Continuation completion) {
        return new NoInternetRetryAction(manager, request, retryNow, onSuccess, onFailure, onError, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoInternetRetryAction) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any timer or thread is created.
        ResultKt.throwOnFailure(result);
        // Retries the request shortly afterwards on a timer thread.
        final Timer timer = new Timer("ApiNoInternetRetry", false);
        final NoInternetRetryTask task = new NoInternetRetryTask(manager, request, retryNow, onSuccess, onFailure, onError);
        // The task fires after 100 ms. Cancelling in finally ends the timer thread even when the
        // retry throws, so each run leaves no lingering thread. Because the timer was made
        // non-daemon, its thread keeps the JVM alive until then.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 100);
        return Unit.INSTANCE;
    }
}
