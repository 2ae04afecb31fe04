/*
 * Abstract producer that checks whether it accepts a FlowPolicy and builds an array of
 * continuations from it.
 */
package flow;

import coroutine.safe.Continuation;

public abstract class FlowProducer {

    public abstract boolean accepts(FlowPolicy policy);

    public abstract Continuation[] buildRanges(FlowPolicy policy);
}
