/*
 * CoroutineContext that records a throwable beside a wrapped context; every lookup and combination
 * is answered by the wrapped context, and none of these methods reads the stored throwable.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// A coroutine context that delegates to another context and carries an exception
public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public ExceptionContext(Throwable cause, CoroutineContext context) {
        this.context = context;
        this.exception = cause;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return context.fold(obj, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    /**
     * minusKey and plus return the wrapped context's result directly, so the new context no longer
     * carries the stored exception.
     */
    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext element) {
        return context.plus(element);
    }
}
