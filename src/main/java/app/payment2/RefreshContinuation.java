/*
 * Holds suspension state for PaymentMethodsViewModel.refresh. On resume it keeps the result, sets
 * the sign bit of label and re-enters refresh with false and itself.
 */
package app.payment2;

import app.coroutines.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public PaymentMethodsViewModel owner;
    /**
     * Neither flag nor owner is ever set within this class.
     */
    public boolean flag;
    public Object result;
    public int label;
    public final PaymentMethodsViewModel viewModel;

    public RefreshContinuation(PaymentMethodsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a label of 2 becomes 0x80000002 before refresh is called.
        label |= Integer.MIN_VALUE;
        return PaymentMethodsViewModel.refresh(viewModel, false, this);
    }
}
