package app.phone.input;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-run block for PinCharacterRow.characterRow. It holds that call's arguments and both flag
 * words.
 */
public final class TextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final int maxLines;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    public final Function1 onDone;
    public final int flags;
    public final int flags2;

    public TextFieldLambda(Modifier modifier, String text, boolean enabled, int maxLines, boolean readOnly, boolean singleLine, Function1 onValueChange, Function1 onFocus, Function1 onDone, int flags, int flags2) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        boolean enabled = this.enabled;
        int maxLines = this.maxLines;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        Function1 onValueChange = this.onValueChange;
        Function1 onFocus = this.onFocus;
        Function1 onDone = this.onDone;
        // Bit 0 is forced on in flags before updating, so 4 becomes 5. flags2 is forwarded
        // unchanged, and changedArg is not read.
        int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
        int flags2 = this.flags2;
        PinCharacterRow.characterRow(modifier, text, enabled, maxLines, readOnly, singleLine, onValueChange, onFocus, onDone, composer, updatedFlags, flags2);
        return Unit.INSTANCE;
    }
}
