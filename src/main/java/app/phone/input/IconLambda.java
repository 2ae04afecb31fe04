package app.phone.input;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-run block for ChipIcon. ChipIcon creates it after each pass with the modifier, enabled and
 * alpha that pass ended with.
 */
public final class IconLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final float alpha;
    public final Function1 onClick;

    public IconLambda(Modifier modifier, String text, boolean enabled, float alpha, Function1 onClick, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.alpha = alpha;
        this.onClick = onClick;
    }

    /**
     * Always uses flag word 1, whatever changedArg holds.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        boolean enabled = this.enabled;
        float alpha = this.alpha;
        Function1 onClick = this.onClick;
        int updatedFlags = ComposeFlags.updateChangedFlags(1);
        IconDefaults.ChipIcon(modifier, text, enabled, alpha, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
