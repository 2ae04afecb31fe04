package ui.selection;

import com.google.android.gms.internal.measurement.G1_2;

import h0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda for G1_2.h; passes h0.d_2.e0(1) and then the saved flags, unchanged, as a
 * separate last argument.
 */
public final class SelectionCallback implements Function2 {
    public final Modifier colorSource;
    public final boolean enabled;
    public final boolean selected;
    public final Integer badgeCount;
    public final long tint;
    public final Function1 onClick;
    public final int flags;

    public SelectionCallback(
            Modifier colorSource,
            boolean enabled,
            boolean selected,
            Integer badgeCount,
            long tint,
            Function1 onClick,
            int arrowSize,
            int flags) {
        this.colorSource = colorSource;
        this.enabled = enabled;
        this.selected = selected;
        this.badgeCount = badgeCount;
        this.tint = tint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        G1_2.h(
                this.colorSource,
                this.enabled,
                this.selected,
                this.badgeCount,
                this.tint,
                this.onClick,
                (o_2) o,
                h0.d_2.e0(1),
                this.flags);
        return Unit.INSTANCE;
    }
}
