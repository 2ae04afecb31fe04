/*
 * Restart callback for PhoneFieldDefaults.PhoneField. It stores one call's arguments and replays
 * them, in the same order, on the composer the runtime passes to invoke.
 */
package app.phone.input;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.phone.model.ValidationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final ValidationState style;
    public final long seed;
    public final String contentDescription;
    public final boolean enabled;
    public final int count;
    public final boolean selected;
    public final Function1 onClick;
    public final Function0 onLongClick;

    /**
     * The stored values feed the replay directly, so a null text, style or callback reaches
     * PhoneField as given.
     */
    public ToggleRowLambda(Modifier modifier, String text, ValidationState style, long seed, String contentDescription, boolean enabled, int count, boolean selected, Function1 onClick, Function0 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.style = style;
        this.seed = seed;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.count = count;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        ValidationState style = this.style;
        long seed = this.seed;
        String contentDescription = this.contentDescription;
        boolean enabled = this.enabled;
        int count = this.count;
        boolean selected = this.selected;
        Function1 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        // The changed mask is rebuilt from the constant 1 rather than from anything captured, and
        // the final int is the literal 0. So every replay passes the same two ints, whatever the
        // original call used.
        int updatedFlags = ComposeFlags.updateChangedFlags(1);
        PhoneFieldDefaults.PhoneField(modifier, text, style, seed, contentDescription, enabled, count, selected, onClick, onLongClick, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
