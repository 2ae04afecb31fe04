package app.ticket.rows;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.util.ComposeUtils;

import h0.d_2;
import h0.o_2;

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel;

import androidx.compose.ui.Modifier;

/**
 * Repeats ComposeUtils.bottomSheetContent with the stored arguments and the composer given to
 * invoke.
 */
public final class BottomSheetServiceLambda implements Function2 {

    public final Modifier state;
    public final List services;
    public final BottomSheetServiceContentModel content;
    public final float height;
    public final Function1 onClick;
    public final Function1 onDismiss;

    public BottomSheetServiceLambda(Modifier state, List services, BottomSheetServiceContentModel content,
                                    float height, Function1 onClick, Function1 onDismiss, int bitFlag) {
        this.state = state;
        this.services = services;
        this.content = content;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        // bitFlag ignored
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        o_2 composer = (o_2) arg1;
        int flag = (Integer) arg2;
        // No caller flags are kept, so the mask always comes from the constant 1, whatever bitFlag
        // was.
        int mask = d_2.e0(1);
        ComposeUtils.bottomSheetContent(
                state, services, content, height, onClick, onDismiss, composer, mask
        );
        return Unit.INSTANCE;
    }
}
