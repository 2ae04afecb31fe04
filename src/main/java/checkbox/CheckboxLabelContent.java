package checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class CheckboxLabelContent implements Function2 {

    public final Modifier modifier;

    public final boolean checked;

    public final CharSequence label;

    public final boolean enabled;

    public final boolean required;

    public final Function1 onCheckedChange;

    public final Function1 onLabelClick;

    /**
     * The changed argument is not stored, so the caller's flags play no part in later invocations.
     */
    public CheckboxLabelContent(Modifier modifier, boolean checked, CharSequence label, boolean enabled, boolean required, Function1 onCheckedChange, Function1 onLabelClick, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.required = required;
        this.onCheckedChange = onCheckedChange;
        this.onLabelClick = onLabelClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer modifier = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 7 is always used here. The incoming changed argument is unboxed and then
        // ignored.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(7);
        CheckboxKt.CheckboxWithText(this.modifier, this.checked, this.label, this.enabled, this.required, this.onCheckedChange, this.onLabelClick, modifier, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
