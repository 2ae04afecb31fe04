/*
 * Replays one of three panel composables with the same five captured arguments and a Composer. The
 * mode given to the constructor picks the target: 0 calls UiHelpers.TicketOptionsContent, 1 calls
 * UiHelpers.AdditionalServicesTabs, and any other value calls ServicePanels.ServicePanelContent.
 * Every branch rebuilds the flags the same way before forwarding them.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose.UiHelpers;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.panels.ServicePanels;

public final class DelegatingComposable implements Function2 {
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final MapViewModel section;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function1 onAction;
    public final int changed;

    public DelegatingComposable(androidx.compose.ui.Modifier modifier2, MapViewModel mapViewModel, Function0 function0, boolean z, Function1 function1, int i, int i2) {
        // The mode comes from the last constructor parameter, i2, while i becomes the changed
        // flags.
        this.mode = i2;
        this.modifier = modifier2;
        this.section = mapViewModel;
        this.onDismiss = function0;
        this.enabled = z;
        this.onAction = function1;
        // Each branch ORs bit 1 into these flags before passing them through h0.d_2.e0, so a
        // stored 0 is forwarded as e0(1).
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = h0.d_2.e0(this.changed | 1);
                UiHelpers.TicketOptionsContent(this.modifier, this.section, this.onDismiss, this.enabled, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = h0.d_2.e0(this.changed | 1);
                UiHelpers.AdditionalServicesTabs(this.modifier, this.section, this.onDismiss, this.enabled, this.onAction, composer2, updatedFlags2);
                return Unit.INSTANCE;
            // This branch catches every mode other than 0 and 1, not only 2.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags3 = h0.d_2.e0(this.changed | 1);
                ServicePanels.ServicePanelContent(this.modifier, this.section, this.onDismiss, this.enabled, this.onAction, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
