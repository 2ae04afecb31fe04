package app.compose.lambdas;

import com.google.android.gms.internal.measurement.A1_2;

import runtime.ComposeFlags;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WidthLambda implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;
    public final float width;
    public final Function0 action;

    public WidthLambda(Modifier modifier, float width, Function0 action, int mode) {
        this.modifier = modifier;
        this.width = width;
        this.action = action;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        var flag = ComposeFlags.updateChangedFlags(1);
        A1_2.c(modifier, width, action, composer, flag);

        return Unit.INSTANCE;
    }
}
