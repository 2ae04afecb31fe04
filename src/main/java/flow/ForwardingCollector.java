/*
 * FlowCollector that pushes each emitted value into a channel sink, suspending whenever the send
 * suspends.
 */
package flow;

import kotlin.Unit;

import app.coroutines2.CoroutineSingletons;
import channels.ChannelSink;
import channels.ChannelSinkImpl;
import coroutine.safe.Continuation;
import flows.FlowCollector;

public final class ForwardingCollector implements FlowCollector {
    public final ChannelSink delegate;

    public ForwardingCollector(ChannelSinkImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // send takes the continuation first and the value second, the reverse of emit's order.
        Object send = delegate.send(continuation, value);
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
