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
 * Holds all arguments of one CheckboxKt.CheckboxWithInfo call so it can be replayed with the
 * Composer that invoke receives. Fields are passed back in the order the constructor takes them.
 */
public final class CheckboxInfoContent
        implements Function2 {

    public final Modifier modifier;

    public final boolean enabled;

    public final String title;

    public final Color leadingIcon;

    public final String subtitle;

    public final String description;

    public final String hint;

    public final CheckboxInfoModel infoModel;

    public final boolean checked;

    public final boolean required;

    public final Integer iconRes;

    public final Integer iconResAlt;

    public final Function0 onInfoClick;

    public final Color start;

    public final Color end;

    public final boolean readOnly;

    public final CheckboxAdditionalContentModel topContent;

    public final CheckboxAdditionalContentModel bottomContent;

    public final CheckboxAdditionalContentModel extraContent;

    public final Function1 onChange;

    public final int changedFlags;

    public final int changedFlags2;

    public final int changedFlags3;

    public final int defaultFlags;

    /**
     * No reference argument is checked for null before it is stored, so nulls reach
     * CheckboxWithInfo as they are.
     */
    public CheckboxInfoContent(Modifier modifier, boolean enabled, String title, Color leadingIcon, String subtitle, String description, String hint, CheckboxInfoModel infoModel, boolean checked, boolean required, Integer iconRes, Integer iconResAlt, Function0 onInfoClick, Color start, Color end, boolean readOnly, CheckboxAdditionalContentModel topContent, CheckboxAdditionalContentModel bottomContent, CheckboxAdditionalContentModel extraContent, Function1 onChange, int changedFlags, int changedFlags2, int changedFlags3, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.title = title;
        this.leadingIcon = leadingIcon;
        this.subtitle = subtitle;
        this.description = description;
        this.hint = hint;
        this.infoModel = infoModel;
        this.checked = checked;
        this.required = required;
        this.iconRes = iconRes;
        this.iconResAlt = iconResAlt;
        this.onInfoClick = onInfoClick;
        this.start = start;
        this.end = end;
        this.readOnly = readOnly;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.extraContent = extraContent;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer modifier = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is unboxed and ignored. Only the first flag word gets bit 0 set,
        // e.g. 10 becomes 11. The second and third words go through updateChangedFlags unmodified,
        // and defaultFlags is passed untouched.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ComposeFlags.updateChangedFlags(this.changedFlags2);
        int updateChangedFlags3 = ComposeFlags.updateChangedFlags(this.changedFlags3);
        CheckboxKt.CheckboxWithInfo(this.modifier, this.enabled, this.title, this.leadingIcon, this.subtitle, this.description, this.hint, this.infoModel, this.checked, this.required, this.iconRes, this.iconResAlt, this.onInfoClick, this.start, this.end, this.readOnly, this.topContent, this.bottomContent, this.extraContent, this.onChange, modifier, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
