/*
 * Zero-argument click action for a CheckboxAdditionalContentModel. Kind 0 runs the model's
 * getOnClickSection callback, and any other kind runs getOnCLick. A null callback is skipped, and
 * Unit is returned either way.
 */
package checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel;

public final class CheckboxAdditionalAction
        implements Function0 {

    public final CheckboxAdditionalContentModel content;

    public final int kind;

    public CheckboxAdditionalAction(CheckboxAdditionalContentModel content, int kind) {
        this.kind  = kind;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        // Kind is fixed at construction, so one instance always targets the same callback; for
        // example, kind 1 falls to the default branch and runs getOnCLick.
        switch (kind) {
            case 0:
                function0 = this.content.getOnClickSection();
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            default:
                function0 = this.content.getOnCLick();
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
