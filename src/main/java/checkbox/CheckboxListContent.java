package checkbox;

import app.compose.helpers.ViewDragCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one ViewDragCallback.renderList call so it can be replayed with a later
 * Composer. kind is the constructor's last parameter but is assigned first.
 */
public final class CheckboxListContent implements Function2 {

    public final int kind;

    public final Modifier modifier;

    public final List items;

    public final Function1 onSelect;

    public final float weight;

    public final List extras;

    public final int changedFlags;

    public final int changedFlags2;

    public CheckboxListContent(Modifier modifier, List items, Function1 onSelect, float percent, List extras, int changedFlags, int changedFlags2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.onSelect = onSelect;
        this.weight = percent;
        this.extras = extras;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 and every other kind value make the same renderList call with the same arguments.
        switch (this.kind) {
            case 0:
                {
                    Composer modifier = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The changed argument is unboxed and ignored. Bit 0 is set on the stored
                    // flags, e.g. 4 becomes 5, while changedFlags2 passes through as is.
                    int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                    ViewDragCallback.renderList(this.modifier, this.items, this.onSelect, this.weight, this.extras, modifier, updateChangedFlags, this.changedFlags2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer modifier = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                    ViewDragCallback.renderList(this.modifier, this.items, this.onSelect, this.weight, this.extras, modifier, updateChangedFlags, this.changedFlags2);
                    return Unit.INSTANCE;
                }
        }
    }
}
