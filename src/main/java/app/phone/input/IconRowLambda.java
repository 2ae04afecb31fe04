package app.phone.input;

import java.util.List;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-run block for PhoneNumberField, keeping its arguments and both flag words from the first
 * call.
 */
public final class IconRowLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final int flags;
    public final int flags2;

    public IconRowLambda(Modifier modifier, String text, String label, boolean enabled, boolean selected, List items, Function1 onSelect, Function1 onDismiss, int flags, int flags2) {
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        Modifier modifier = this.modifier;
        String text = this.text;
        String label = this.label;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        List items = this.items;
        Function1 onSelect = this.onSelect;
        Function1 onDismiss = this.onDismiss;
        // Bit 0 is forced on in the first flag word before updating; for example, flags 6 becomes
        // 7. flags2 is forwarded as is, and changedArg is ignored.
        int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
        int flags2 = this.flags2;
        PhoneNumberFieldDefaults.PhoneNumberField(modifier, text, label, enabled, selected, items, onSelect, onDismiss, composer, updatedFlags, flags2);
        return Unit.INSTANCE;
    }
}
