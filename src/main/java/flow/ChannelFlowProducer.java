/*
 * ChannelFlow that keeps a transform lambda alongside its upstream source and runs collection as a
 * launched coroutine; fusing swaps in a new context, capacity and buffer while keeping the same
 * transform and source.
 */
package flow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import app.coroutines2.CoroutineSingletons;
import channels.ChannelBuffer;
import continuations.SuspendLambda;
import coroutine.safe.Continuation;
import flows.FlowCollector;
import flows.FlowSource;
import functions.ComposableFunction;
import launcher.CoroutineLauncher;

public final class ChannelFlowProducer extends ChannelFlow {
    public final SuspendLambda transformFn;

    public ChannelFlowProducer(ComposableFunction transformFn, FlowSource flowSource, CoroutineContext context, int capacity, ChannelBuffer buffer) {
        super(capacity, context, buffer, flowSource);
        // The cast means the ComposableFunction passed in must be a SuspendLambda, or construction
        // throws ClassCastException.
        this.transformFn = (SuspendLambda) transformFn;
    }

    @Override
    public final FusionFlow fuse(CoroutineContext context, int capacity, ChannelBuffer buffer) {
        return new ChannelFlowProducer((ComposableFunction) transformFn, source, context, capacity, buffer);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = CoroutineLauncher.launch(new AppComponent(this, collector, null), continuation);
        // The suspension marker is passed through so the caller suspends too; any other launch
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
