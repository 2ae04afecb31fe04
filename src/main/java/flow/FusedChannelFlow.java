/*
 * ChannelFlow whose collection goes straight to its source with the given collector; the context,
 * capacity and buffer are only carried into the new copies made by fuse.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import app.coroutines2.CoroutineSingletons;
import channels.ChannelBuffer;
import coroutine.safe.Continuation;
import flows.FlowCollector;
import flows.FlowSource;

public final class FusedChannelFlow extends ChannelFlow {
    public FusedChannelFlow(int capacity, CoroutineContext context, ChannelBuffer buffer, FlowSource channel) {
        super(capacity, context, buffer, channel);
    }

    @Override
    public final FusionFlow fuse(CoroutineContext context, int capacity, ChannelBuffer buffer) {
        // The constructor takes capacity before context, so the fuse arguments are reordered here.
        return new FusedChannelFlow(capacity, context, buffer, source);
    }

    @Override
    public final FlowSource getChannel() {
        return source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect(collector, continuation);
        // The suspension marker passes through; any other result from the source becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
