/*
 * Boolean-change handler that ignores the new value and reports the model's id to onClick instead.
 */
package checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel;

public final class CheckboxClickHandler
        implements Function1 {

    public final Function1 onClick;

    public final CheckboxContentModel model;

    public final int kind;

    public CheckboxClickHandler(Function1 onLabelClick, CheckboxContentModel model, int kind) {
        this.kind  = kind;
        this.onClick = onLabelClick;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        int  kind   = this.kind;
        ((Boolean) value).getClass();
        // Kind 0 treats onClick as optional and skips a null one. Every other kind calls it
        // directly, so onClick must be non-null for those kinds.
        switch (kind) {
            case 0:
                Function1 function1 = this.onClick;
                if (function1 != null) {
                    function1.invoke(this.model.getId());
                }
                break;
            default:
                CheckboxContentModel checkboxContentModel = this.model;
                function1 = this.onClick;
                String id = checkboxContentModel.getId();
                function1.invoke(id);
                break;
        }
        return Unit.INSTANCE;
    }
}
