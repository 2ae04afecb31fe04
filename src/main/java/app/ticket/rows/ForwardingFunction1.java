/*
 * Adapts a one-argument callback to one of two targets chosen by kind. Kind 0 forwards a Dp
 * together with the stored tag to a Function2. Any other kind turns a Character into a
 * DigitPressed event for the view model.
 */
package app.ticket.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callback.PhoneConfirmationCodeGsmViewModel;

import app.event.DigitPressed;

import androidx.compose.ui.unit.Dp;

public final class ForwardingFunction1 implements Function1 {

    public final int kind;
    public final Object target;
    public final int tag;

    /**
     * Parameters arrive as tag, kind, target, which differs from the field order.
     */
    public ForwardingFunction1(int tag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 0: {
                Function2 downstream = (Function2) target;
                Dp dp = (Dp) arg1;
                // A null target makes the call a no-op that still returns Unit.
                if (downstream != null) {
                    downstream.invoke(tag, dp);
                }
                return Unit.INSTANCE;
            }
            default: {
                PhoneConfirmationCodeGsmViewModel vm = (PhoneConfirmationCodeGsmViewModel) target;
                // arg1 must be a non-null Character: a null fails on unboxing with a
                // NullPointerException before the vm null check is reached.
                char digit = (Character) arg1;
                if (vm != null) {
                    vm.onEvent(new DigitPressed(digit, tag));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
