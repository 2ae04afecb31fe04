package ui.selection;

import com.google.android.gms.internal.measurement.A1_2;

import h0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda for A1_2.a; the call always passes h0.d_2.e0(1) as its last argument.
 */
public final class SelectionAction implements Function2 {
    public final Modifier colorSource;
    public final long tint;
    public final boolean selected;
    public final Function1 onClick;
    public final boolean enabled;

    public SelectionAction(
            Modifier colorSource,
            boolean enabled,
            boolean selected,
            long tint,
            Function1 onClick,
            int flags) {
        this.colorSource = colorSource;
        this.enabled = enabled;
        this.selected = selected;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        A1_2.a(
                this.colorSource,
                this.enabled,
                this.selected,
                this.tint,
                this.onClick,
                (o_2) o,
                h0.d_2.e0(1));
        return Unit.INSTANCE;
    }
}
