package app.phone.input;

import screens.ScreenBinder;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-run block for ScreenBinder.ChipGroup. It holds the original arguments so the group can be
 * recomposed with identical inputs.
 */
public final class ChipGroupLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final Integer value;
    public final int maxLines;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final Function0 onFocus;
    public final int flags;

    public ChipGroupLambda(Modifier modifier, String text, String label, String hint, boolean enabled, Integer value, int maxLines, boolean singleLine, Function1 onValueChange, Function0 onFocus, int changedFlags, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.value = value;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        String label = this.label;
        String hint = this.hint;
        boolean enabled = this.enabled;
        Integer value = this.value;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        Function1 onValueChange = this.onValueChange;
        Function0 onFocus = this.onFocus;
        // The changed mask comes from a fixed constant, not from changedArg. The flags field is
        // passed through unmodified as the final argument.
        int updatedFlags = ComposeFlags.updateChangedFlags(24577);
        int flags = this.flags;
        ScreenBinder.ChipGroup(modifier, text, label, hint, enabled, value, maxLines, singleLine, onValueChange, onFocus, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
