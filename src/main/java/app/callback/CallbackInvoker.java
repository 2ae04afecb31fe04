package app.callback;

import app.event.ConfirmCode;
import app.event.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

    public final int kind;

    public final PhoneConfirmationCodeGsmViewModel viewModel;

    public CallbackInvoker(PhoneConfirmationCodeGsmViewModel vm, int i) {
        this.kind = i;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends ConfirmCode.INSTANCE and any other kind sends EventType.INSTANCE. A null view
        // model turns invoke into a no-op that still returns Unit.
        switch (this.kind) {
            case 0:
                PhoneConfirmationCodeGsmViewModel viewModel = this.viewModel;
                if (viewModel != null) viewModel.onEvent(ConfirmCode.INSTANCE);
                return Unit.INSTANCE;
            default:
                PhoneConfirmationCodeGsmViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) viewModel2.onEvent(EventType.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
