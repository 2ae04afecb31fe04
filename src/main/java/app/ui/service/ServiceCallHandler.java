package app.ui.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.MinimalService;

import app.util2.CommonUtils;

import app.adapter.ResourceStyles;

import h0.o_2;

import androidx.compose.ui.Modifier;

/**
 * Restart lambda for two service rows; kind 0 draws ServiceChip and any other value draws
 * ServiceItem, both with the same arguments.
 */
public final class ServiceCallHandler implements Function2 {
    public final int kind;
    public final Modifier colorSource;
    public final MinimalService service;
    public final Function1 callback;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                o_2 composer = (o_2) o;
                ((Integer) o1).getClass();
                // Bit 0 is set before conversion, so flags 2 becomes 3.
                int changed = h0.d_2.e0(flags | 1);
                CommonUtils.ServiceChip(colorSource, service, callback, composer, changed);
                return Unit.INSTANCE;
            }
            default -> {
                o_2 composer = (o_2) o;
                ((Integer) o1).getClass();
                int changed = h0.d_2.e0(flags | 1);
                ResourceStyles.ServiceItem(colorSource, service, callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ServiceCallHandler(Modifier colorSource, MinimalService service, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.colorSource = colorSource;
        this.service = service;
        this.callback = callback;
        this.flags = flags;
    }

}
