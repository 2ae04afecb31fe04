package checkbox;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.base.components.checkbox.model.CheckboxAdditionalContentModel;
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds every argument of one CheckboxKt.Checkbox call so the call can be replayed with the
 * Composer that invoke receives. The constructor's ripple argument is stored as leadingIcon.
 */
public final class CheckboxTextContent
        implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final CharSequence text;

    public final Color leadingIcon;

    public final String title;

    public final String subtitle;

    public final String hint;

    public final CheckboxInfoModel infoModel;

    public final Function1 onChange;

    public final boolean checked;

    public final boolean required;

    public final boolean readOnly;

    public final Integer iconRes;

    public final Integer iconResAlt;

    public final Function0 onInfoClick;

    public final Color start;

    public final Color end;

    public final CheckboxAdditionalContentModel topContent;

    public final CheckboxAdditionalContentModel bottomContent;

    public final CheckboxAdditionalContentModel extraContent;

    /**
     * This is the second Function1 besides onChange. It is passed after extraContent, while
     * onChange is passed right after infoModel.
     */
    public final Function1 onValue;

    public final int changedFlags;

    public final int changedFlags2;

    public final int changedFlags3;

    /**
     * No reference argument is checked for null before it is stored.
     */
    public CheckboxTextContent(Modifier modifier, boolean enabled, CharSequence text, Color ripple, String title, String subtitle, String hint, CheckboxInfoModel infoModel, Function1 onChange, boolean checked, boolean required, boolean readOnly, Integer iconRes, Integer iconResAlt, Function0 onInfoClick, Color start, Color end, CheckboxAdditionalContentModel topContent, CheckboxAdditionalContentModel bottomContent, CheckboxAdditionalContentModel extraContent, Function1 onValue, int changedFlags, int changedFlags2, int changedFlags3) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.leadingIcon = ripple;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.infoModel = infoModel;
        this.onChange = onChange;
        this.checked = checked;
        this.required = required;
        this.readOnly = readOnly;
        this.iconRes = iconRes;
        this.iconResAlt = iconResAlt;
        this.onInfoClick = onInfoClick;
        this.start = start;
        this.end = end;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.extraContent = extraContent;
        this.onValue = onValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer modifier = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is unboxed and ignored. Bit 0 is set on the first flag word only,
        // e.g. 2 becomes 3, and the second and third words are updated unmodified. Unlike
        // CheckboxInfoContent, no default-flags word is passed.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ComposeFlags.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = ComposeFlags.updateChangedFlags(this.changedFlags3);
        CheckboxKt.Checkbox(this.modifier, this.enabled, this.text, this.leadingIcon, this.title, this.subtitle, this.hint, this.infoModel, this.onChange, this.checked, this.required, this.readOnly, this.iconRes, this.iconResAlt, this.onInfoClick, this.start, this.end, this.topContent, this.bottomContent, this.extraContent, this.onValue, modifier, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}
