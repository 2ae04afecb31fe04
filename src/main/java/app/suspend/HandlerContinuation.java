/*
 * Holds suspension state for ContinuationRunner.run. On resume it keeps the result, sets the sign
 * bit of label and calls run again with a null first argument and itself.
 */
package app.suspend;

import app.coroutines.ContinuationImpl;
import app.runner.ContinuationRunner;
import coroutine.safe.Continuation;

public final class HandlerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationRunner runner;

   public HandlerContinuation(ContinuationRunner runner, Continuation continuation) {
      super(continuation);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.runner.run(null, this);
   }
}
