/*
 * Holds the arguments of a ScreenBinder.ScreenToolbar call so that invoke(composer, changed) can
 * make it later and return Unit. The constructor stores the view model, the two services, two
 * booleans and the callback in typed fields, and both act branches pass them in that same order.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.ActiveService;
import lt.torvabex.data.local.model.MinimalService;

import lt.torvabex.presentation.core.map.MapViewModel;

import screen.ScreenBinder;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

public final class ServiceSelectionLambda implements Function2 {
    // Selects which branch this lambda runs; both call the same composable.
    public final int act;
    public final boolean enabled;
    public final MapViewModel viewModel;
    public final boolean selected;
    public final MinimalService stream;
    public final ActiveService activeService;
    public final Function1 onAction;

    /**
     * The changed parameter is not stored; invoke builds its flags from a fixed constant instead.
     */
    public ServiceSelectionLambda(MapViewModel viewModel, MinimalService minimalService, ActiveService activeService, boolean enabled, boolean selected, Function1 onAction, int changed, int act) {
        this.act = act;
        this.viewModel = viewModel;
        this.stream = minimalService;
        this.activeService = activeService;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.act) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags come from the constant 1572871 rather than from any stored value, so
                    // every call gets the same flags however the lambda was built.
                    int flags = ComposeFlags.updateChangedFlags(1572871);
                    ScreenBinder.ScreenToolbar(this.viewModel, this.stream, this.activeService, this.enabled, this.selected, this.onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(1572871);
                    ScreenBinder.ScreenToolbar(this.viewModel, this.stream, this.activeService, this.enabled, this.selected, this.onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
