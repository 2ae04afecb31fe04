/*
 * Replays CheckboxContentKt.CheckboxWithContent when invoked with a Composer. It passes the stored
 * modifier, enabled and checked state, text, Dp value, selection, index, two colours, additional
 * content and click callback. The flags come from a fixed constant.
 */
package checkbox;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public final class CheckboxRadioContent
        implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final CharSequence text;

    public final boolean checked;

    public final Dp radioState;

    public final boolean selected;

    public final Integer index;

    public final Color label;

    public final Color subtitle;

    public final CheckboxAdditionalContentModel additionalContent;

    public final Function1 onClick;

    /**
     * The trailing changedFlags argument is not stored, and the Dp parameter is kept in the field
     * radioState.
     */
    public CheckboxRadioContent(Modifier modifier, boolean enabled, CharSequence text, boolean checked, Dp dp, boolean selected, Integer index, Color label, Color subtitle, CheckboxAdditionalContentModel additionalContent, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.checked = checked;
        this.radioState = dp;
        this.selected = selected;
        this.index = index;
        this.label = label;
        this.subtitle = subtitle;
        this.additionalContent = additionalContent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed and discarded, which throws if it is null.
        Composer modifier = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A constant is converted here instead of any stored flags, so the result is the same for
        // every instance.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(27655);
        // Arguments keep constructor order. label and subtitle are both Color, so swapping them
        // would compile but change the output.
        CheckboxContentKt.CheckboxWithContent(this.modifier, this.enabled, this.text, this.checked, this.radioState, this.selected, this.index, this.label, this.subtitle, this.additionalContent, this.onClick, modifier, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
