/*
 * Zero-argument action that runs the CheckboxInfoModel's getOnCLick callback when it is non-null
 * and then returns Unit.
 */
package checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel;

public final class CheckboxInfoAction
        implements Function0 {

    public final CheckboxInfoModel infoModel;

    public final int kind;

    public CheckboxInfoAction(CheckboxInfoModel infoModel, int kind) {
        this.kind  = kind;
        this.infoModel = infoModel;
    }

    @Override
    public final Object invoke() {
        Function0 function0;
        // Both branches read and guard the same callback, so the kind value does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                function0 = this.infoModel.getOnCLick();
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            default:
                function0 = this.infoModel.getOnCLick();
                if (function0 != null) {
                    function0.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
