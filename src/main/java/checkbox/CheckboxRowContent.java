/*
 * Replays IconSection.renderIcon when invoked with a Composer and an Integer. It passes the stored
 * modifier, text, optional maxLines, float weight, two colours, enabled and checked state,
 * TextStyle and click callback.
 */
package checkbox;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

public final class CheckboxRowContent
        implements Function2 {

    public final Modifier modifier;

    public final String text;

    public final Integer maxLines;

    public final float weight;

    public final Color leadingIcon;

    public final Color trailingIcon;

    public final boolean enabled;

    public final boolean checked;

    /**
     * Despite its name, it holds the TextStyle argument, which is passed as renderIcon's ninth
     * argument.
     */
    public final TextStyle shape;

    public final Function0 onClick;

    public final int changedFlags;

    public final int changedFlags2;

    public CheckboxRowContent(Modifier modifier, String text, Integer maxLines, float percent, Color leadingIcon, Color trailingIcon, boolean enabled, boolean checked, TextStyle textStyle, Function0 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.text = text;
        this.maxLines = maxLines;
        this.weight = percent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = textStyle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer modifier = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the first flags word is forced on before conversion, so 2 becomes 3.
        // The second word goes to renderIcon unconverted, after a literal 0.
        int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        // leadingIcon and trailingIcon are both Color, so their order must match renderIcon's
        // parameters; the Composer follows onClick.
        IconSection.renderIcon(this.modifier, this.text, this.maxLines, this.weight, this.leadingIcon, this.trailingIcon, this.enabled, this.checked, this.shape, this.onClick, modifier, updateChangedFlags, 0, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
