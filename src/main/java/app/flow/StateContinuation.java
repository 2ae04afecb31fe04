/*
 * Continuation frame for IndexedFunctionResult.execute: each resume stores the result, sets the
 * sign bit of label, and re-enters execute with this same frame, which also carries request and
 * stage between suspensions.
 */
package app.flow;

public final class StateContinuation extends N8.c_2 {

    public final IndexedFunctionResult owner;

    public Object result;
    public int label;

    public qa.b_2 request;
    public IndexedFunctionResult stage;


    public StateContinuation(final IndexedFunctionResult baseFunctionResult,
            final N8.c_2 continuationToResume) {
        super(continuationToResume);
        this.owner = baseFunctionResult;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
