/*
 * Captures the arguments of one of two bottom-sheet composables so the call can be replayed later
 * with a Composer. The constructor used sets the mode. The first stores an AssetType, Color and
 * PaymentFlowRepresentationData for PaymentFlowSheet. The second stores a MapViewModel,
 * BottomSheetContentModel and an extra Function1 for BottomSheetComposables.BottomSheetContent.
 * invoke casts the shared Object fields back according to the mode and forwards them.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.PaymentFlowRepresentationData;
import lt.torvabex.data.local.type.AssetType;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;

import lt.torvabex.presentation.core.map.MapViewModel;

public final class BottomSheetContent implements Function2 {
    /**
     * 0 comes from the payment-flow constructor and 1 from the map constructor; invoke treats any
     * value other than 0 as the map case.
     */
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * section, model and data hold different types per mode, so each cast in invoke must match
     * what the chosen constructor stored; a mismatch fails with ClassCastException.
     */
    public final Object section;
    public final Object model;
    public final boolean expanded;
    public final Function0 onClose;
    public final Function1 onAction;
    public final Function1 onSelect;
    public final Object data;
    /**
     * These are the flags captured from the original call. invoke ORs in bit 1 before passing them
     * through h0.d_2.e0, so a stored 16 is forwarded as e0(17).
     */
    public final int changed;

    public BottomSheetContent(androidx.compose.ui.Modifier modifier2, AssetType assetType, androidx.compose.ui.graphics.Color color, PaymentFlowRepresentationData paymentFlowRepresentationData, boolean z, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.mode = 0;
        this.modifier = modifier2;
        this.section = assetType;
        this.model = color;
        this.data = paymentFlowRepresentationData;
        this.expanded = z;
        this.onClose = function0;
        this.onAction = function1;
        this.onSelect = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                AssetType assetType = (AssetType) this.section;
                androidx.compose.ui.graphics.Color color = (androidx.compose.ui.graphics.Color) this.model;
                PaymentFlowRepresentationData paymentFlowRepresentationData = (PaymentFlowRepresentationData) this.data;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = h0.d_2.e0(this.changed | 1);
                PaymentFlowSheetKt.PaymentFlowSheet(this.modifier, assetType, color, paymentFlowRepresentationData, this.expanded, this.onClose, this.onAction, this.onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                MapViewModel mapViewModel = (MapViewModel) this.section;
                BottomSheetContentModel bottomSheetContentModel = (BottomSheetContentModel) this.model;
                Function1 function1 = (Function1) this.data;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order differs from the mode-0 call: the flags and composer come
                // first, and the modifier, view model and expanded flag come last.
                BottomSheetComposables.BottomSheetContent(h0.d_2.e0(this.changed | 1), composer2, this.onClose, this.onAction, this.onSelect, function1, bottomSheetContentModel, this.modifier, mapViewModel, this.expanded);
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the map-mode constructor. function13 is stored in data and cast back to Function1 in
     * invoke.
     */
    public BottomSheetContent(int i, Function0 function0, Function1 function1, Function1 function12, Function1 function13, BottomSheetContentModel bottomSheetContentModel, androidx.compose.ui.Modifier modifier2, MapViewModel mapViewModel, boolean z) {
        this.mode = 1;
        this.modifier = modifier2;
        this.section = mapViewModel;
        this.onClose = function0;
        this.expanded = z;
        this.model = bottomSheetContentModel;
        this.onAction = function1;
        this.onSelect = function12;
        this.data = function13;
        this.changed = i;
    }
}
