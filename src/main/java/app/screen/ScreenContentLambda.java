package app.screen;

import callbacks.ActionHandler;

import components.ToggleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeFlags;
import runtime.Composer;

import screen.ScreenBinder;

import androidx.compose.ui.Modifier;

/**
 * Two-way composable lambda. The constructor used fixes act, and act fixes which function type buf
 * holds.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int act;
    /**
     * Holds a Function1 when act is 0 and a Function0 when act is 1. The cast in invoke must match
     * the constructor that stored it.
     */
    public final ActionHandler buf;
    public final String doc;
    public final Modifier message;
    public final boolean trimId;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any act other than 0 runs the header branch. Only 0 and 1 are ever set here.
        switch (this.act) {
            case 0:
                {
                    Function1 onChange = (Function1) this.buf;
                    // The next line throws if changedArg is null or not an Integer. Its value is
                    // otherwise never read.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The constant 1 is passed here, not the changed argument given to either
                    // constructor.
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ToggleRowKt.ToggleRow(this.message, this.trimId, this.enabled, this.doc, onChange, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.buf;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeFlags.updateChangedFlags(1);
                    ScreenBinder.ScreenHeader(this.message, this.doc, this.trimId, this.enabled, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ScreenContentLambda(Modifier modifier, String text, boolean trimId, boolean enabled, Function0 onClick, int changed) {
        this.act = 1;
        this.message = modifier;
        this.doc = text;
        this.trimId = trimId;
        this.enabled = enabled;
        this.buf = onClick;
    }

    public ScreenContentLambda(Modifier modifier, boolean trimId, boolean enabled, String text, Function1 onChange, int changed) {
        this.act = 0;
        this.message = modifier;
        this.trimId = trimId;
        this.enabled = enabled;
        this.doc = text;
        this.buf = onChange;
    }
}
