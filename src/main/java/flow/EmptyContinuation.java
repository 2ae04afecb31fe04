/*
 * Shared continuation that discards any result it is resumed with and always reports
 * EmptyCoroutineContext.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutine.safe.Continuation;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    public EmptyContinuation() {
    }

    /**
     * Success and failure results alike are dropped here, including any exception carried in the
     * result.
     */
    @Override
    public final void resumeWith(Object result) {
    }

    @Override
    public final CoroutineContext getContext() {
        return emptyContext;
    }
}
