package flow;

import kotlin.coroutines.CoroutineContext;

import channels.ChannelBuffer;
import flows.FlowSource;

// A flow that can create a copy of itself for the given context, capacity and buffer
public interface ChannelFlowFactory extends FlowSource {
    /**
     * The argument order is context, capacity, buffer, unlike the ChannelFlow constructors.
     */
    FlowSource createFlow(CoroutineContext context, int capacity, ChannelBuffer buffer);
}
