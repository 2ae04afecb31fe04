/*
 * Zero-argument toggle action whose behaviour is fixed at construction. Kinds 0 to 2 pass the
 * negation of checked to onToggle. Any other kind sends ClearPaymentEvent.INSTANCE when checked is
 * true or KeepPaymentEvent.INSTANCE when it is false, and skips a null onToggle.
 */
package checkbox;

import app.event.ClearPaymentEvent;
import app.event.KeepPaymentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction
        implements Function0 {

    public final Function1 onToggle;

    public final int kind;

    public final boolean checked;

    public CheckboxToggleAction(int kind, Function1 onToggle, boolean checked) {
        this.kind  = kind;
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int  kind = this.kind;
        switch (kind) {
            // These kinds call onToggle without a null check, so it must be non-null for them; for
            // example, checked true sends Boolean.FALSE.
            case 0:
                boolean toggled = !this.checked;
                this.onToggle.invoke(Boolean.valueOf(toggled));
                break;
            case 1:
                toggled = !this.checked;
                this.onToggle.invoke(Boolean.valueOf(toggled));
                break;
            case 2:
                toggled = !this.checked;
                this.onToggle.invoke(Boolean.valueOf(toggled));
                break;
            default:
                // For example, kind 3 with checked true delivers ClearPaymentEvent.INSTANCE, and
                // with checked false delivers KeepPaymentEvent.INSTANCE.
                Function1 function1 = this.onToggle;
                if (function1 != null) {
                    function1.invoke(this.checked ? ClearPaymentEvent.INSTANCE : KeepPaymentEvent.INSTANCE);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
