/*
 * A TimerTask that carries a request, a retry flag and three callbacks, and hands them all to
 * manager.startRequest when it runs.
 */
package app.retry;

import java.util.TimerTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.nav.destinations.BaseViewModel;

public final class NoInternetRetryTask extends TimerTask {
    public final ApiHelper manager;
    public final BaseViewModel request;
    public final boolean retryNow;
    public final Function2 onSuccess;
    public final Function2 onFailure;
    public final Function1 onError;

    public NoInternetRetryTask(ApiHelper manager,
                         BaseViewModel request,
                         boolean retryNow,
                         Function2 onSuccess,
                         Function2 onFailure,
                         Function1 onError) {
        this.manager = manager;
        this.request = request;
        this.retryNow = retryNow;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onError = onError;
    }

    @Override public final void run() {
        // Only retryNow and the callbacks come from the constructor. The three flags between them
        // are fixed at true, false, false on every run. When scheduled by NoInternetRetryAction,
        // this runs on that action's timer thread, not the caller's.
        manager.startRequest(request, retryNow, true, false, false, onSuccess, onFailure, onError);
    }
}
