/*
 * Captures the arguments for one MapSheet call and, when invoked, calls MapSheetKt.MapSheet with
 * them and returns Unit. A first invoke argument that is not a Composer makes the cast throw
 * ClassCastException.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;

import lt.torvabex.presentation.core.map.MapViewModel;
import app.mapsheet.MapSheetKt;

public final class PaymentSheetContent implements Function2 {
    public final MapViewModel $controller;
    public final boolean $isExpanded;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final BottomSheetContentModel $model;
    public final Function1 $onDetails;
    public final Function1 $onConfirm;

    /**
     * The constructor's parameter order differs from the order of the MapSheet call, so match
     * fields by name when changing either side.
     */
    public PaymentSheetContent(int changed, Function0 onDismiss, Function1 onSelect, Function1 onConfirm, Function1 onDetails,
            BottomSheetContentModel model, androidx.compose.ui.Modifier modifier, MapViewModel controller, boolean isExpanded) {
        this.$modifier = modifier;
        this.$controller = controller;
        this.$onSelect = onSelect;
        this.$onConfirm = onConfirm;
        this.$isExpanded = isExpanded;
        this.$model = model;
        this.$onDetails = onDetails;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        // The flags come from neither invoke argument nor the constructor. The constant 3457 is
        // passed through h0.d_2.e0 on every call, and the second invoke argument is ignored.
        MapSheetKt.MapSheet(h0.d_2.e0(3457), composer, this.$onDismiss, this.$onSelect, this.$onConfirm, this.$onDetails,
                this.$model, this.$modifier, this.$controller, this.$isExpanded);
        return Unit.INSTANCE;
    }
}
