package app.compose.lambdas;

import com.google.android.gms.internal.measurement.z1_2;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.util.NotificationScreen;

// Composable lambda: (Composer composer, int changed)
public final class ParameterizedLambda implements Function2<Composer, Integer, Unit> {

    /**
     * kind picks the target: 0 calls z1_2.f, and any other value calls NotificationScreen.Content.
     */
    public final int kind;
    public final Modifier modifier;
    public final String text;

    public ParameterizedLambda(Modifier modifier, String text, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                // The two targets get different fixed flag inputs, 7 and 1. Keep each paired with
                // its own call.
                var flag1 = ComposeFlags.updateChangedFlags(7);

                z1_2.f(modifier, text, composer, flag1);
                break;
            default:
                var flag2 = ComposeFlags.updateChangedFlags(1);
                NotificationScreen.Content(modifier, text, composer, flag2);
                break;
        }

        return Unit.INSTANCE;
    }
}
