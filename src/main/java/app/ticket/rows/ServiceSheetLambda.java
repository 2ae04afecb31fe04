package app.ticket.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.util.ComposeUtils;

import h0.d_2;
import h0.o_2;

import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetServiceContentModel;

import androidx.compose.ui.Modifier;

/**
 * Stores the arguments of ComposeUtils.serviceSheet so the call can be made again with a fresh
 * composer.
 */
public final class ServiceSheetLambda implements Function2 {

    public final Modifier state;
    public final MinimalService service;
    public final String title;
    public final BottomSheetServiceContentModel content;
    public final float height;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final int changedFlags;

    public ServiceSheetLambda(Modifier state, MinimalService service, String title,
                              BottomSheetServiceContentModel content, float height,
                              Function1 onClick, Function1 onDismiss, int changedFlags) {
        this.state = state;
        this.service = service;
        this.title = title;
        this.content = content;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        o_2 composer = (o_2) arg1;
        int flag = (Integer) arg2;
        // changedFlags keeps its bits and gets bit 0 added before e0; for example, 2 becomes 3.
        // This differs from BottomSheetServiceLambda, which always starts from 1.
        int mask = d_2.e0(this.changedFlags | 1);
        ComposeUtils.serviceSheet(
                state, service, title, content, height, onClick, onDismiss, composer, mask
        );
        return Unit.INSTANCE;
    }
}
