package app.map4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Reruns ListSheet with the captured arguments, changed and defaultMask.
 */
public final class ListSheetContent implements Function2 {
    public final int $changed;
    public final int $defaultMask;
    public final List $items;
    public final boolean $isVisible;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onDismiss;
    public final Function1 $onItemClick;
    public final Function1 $onSelect;

    public ListSheetContent(androidx.compose.ui.Modifier modifier, Function0 onDismiss, List items, boolean isVisible, Function1 onItemClick,
            Function1 onSelect, int changed, int defaultMask) {
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$items = items;
        this.$isVisible = isVisible;
        this.$onItemClick = onItemClick;
        this.$onSelect = onSelect;
        this.$changed = changed;
        this.$defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        h0.o_2 composer = (h0.o_2) rawComposer;
        // Bit 0 is forced on in the stored mask before it goes through h0.d_2.e0. The invocation's
        // own second argument is not consulted.
        int flags = h0.d_2.e0(this.$changed | 1);
        ListSheetKt.ListSheet(this.$modifier, this.$onDismiss, this.$items, this.$isVisible, this.$onItemClick,
                this.$onSelect, composer, flags, this.$defaultMask);
        return Unit.INSTANCE;
    }
}
