/*
 * ChannelScope whose exception handling swallows child-cancellation signals and passes every other
 * throwable to handleScopeException.
 */
package flow;

import kotlin.coroutines.CoroutineContext;

import coroutine.safe.Continuation;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import scopes.ChannelScope;

public final class ChildCancelCatchingScope extends ChannelScope {
    public ChildCancelCatchingScope(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean handleException(Throwable throwable) {
        // Returning true marks ChildCancelledException as handled, so it skips the scope's normal
        // exception path.
        return throwable instanceof ChildCancelledException ? true : handleScopeException(throwable);
    }
}
