/*
 * A no-argument action that launches a PaymentTokenLoader on the view model through
 * BaseViewModel.launchSafely, but only when the captured message is non-null. Kind 0 starts loader
 * kind 1, and any other kind starts loader kind 0. Either way it returns Unit.
 */
package app.payment2;

import app.nav.destinations.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateErrorAction implements Function0 {

    public final int kind;
    public final PaymentMethodsViewModel viewModel;
    public final String message;

    public NavigateErrorAction(PaymentMethodsViewModel viewModel, String message, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // With a null message the action does nothing except return Unit.
                if (this.message != null) {
                    PaymentMethodsViewModel vm = this.viewModel;
                    String tok = this.message;
                    // The message becomes the loader's token. The false, false, null, null and 63
                    // arguments are passed to launchSafely unchanged.
                    BaseViewModel.launchSafely(vm, false, false, null, null, new PaymentTokenLoader(vm, tok, null, 1), 63);
                }
            }
            // Arrow cases do not fall through, so only one launch happens per invoke.
            default -> {
                if (this.message != null) {
                    PaymentMethodsViewModel vm = this.viewModel;
                    String tok = this.message;
                    BaseViewModel.launchSafely(vm, false, false, null, null, new PaymentTokenLoader(vm, tok, null, 0), 63);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
