package ui.selection;

import com.google.android.gms.internal.measurement.z1_2;

import h0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls z1_2.c again with the captured arguments and the composer passed in.
 */
public final class SelectionInvoker implements Function2 {
    public final Modifier colorSource;
    public final long tint;
    public final int labelSize;
    public final int iconSize;
    public final boolean selected;
    public final Function1 onClick;
    public final boolean enabled;
    public final int flags;

    public SelectionInvoker(
            Modifier colorSource,
            boolean enabled,
            boolean selected,
            long tint,
            int iconSize,
            int labelSize,
            Function1 onClick,
            int flags) {
        this.colorSource = colorSource;
        this.enabled = enabled;
        this.selected = selected;
        this.tint = tint;
        this.iconSize = iconSize;
        this.labelSize = labelSize;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        z1_2.c(
                this.colorSource,
                this.enabled,
                this.selected,
                this.tint,
                this.iconSize,
                this.labelSize,
                this.onClick,
                (o_2) o,
                h0.d_2.e0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
