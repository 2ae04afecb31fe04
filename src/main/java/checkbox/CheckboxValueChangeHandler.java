/*
 * Forwards a Boolean change to onChange only when it differs from the expected value captured at
 * construction; both kinds behave the same way.
 */
package checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckboxValueChangeHandler implements Function1{
    public final boolean expected;
    public final Function1 onChange;
    public final int kind;

    public CheckboxValueChangeHandler(int kind, Function1 onChange, boolean expected) {
        this.kind  = kind;
        this.expected = expected;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Boolean isChecked = (Boolean) value;
                // Equal values are dropped: with expected false, an incoming true is forwarded and
                // an incoming false is not. The cast throws on a non-Boolean, and unboxing throws
                // on null.
                if (isChecked.booleanValue() != this.expected) {
                    this.onChange.invoke(isChecked);
                    break;
                }
                break;

            default:
                isChecked = (Boolean) value;
                if (isChecked.booleanValue() != this.expected) {
                    this.onChange.invoke(isChecked);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
