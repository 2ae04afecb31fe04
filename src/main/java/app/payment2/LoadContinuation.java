/*
 * Holds suspension state for PaymentMethodsViewModel.renewSession. On resume it keeps the result,
 * marks label and re-enters renewSession, passing itself as the frame.
 */
package app.payment2;

import app.coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PaymentMethodsViewModel owner;
    public Object result;
    public int label;
    public final PaymentMethodsViewModel viewModel;

    public LoadContinuation(PaymentMethodsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering; for example, a label of 1 becomes
        // 0x80000001.
        label |= Integer.MIN_VALUE;
        return PaymentMethodsViewModel.renewSession(viewModel, this);
    }
}
