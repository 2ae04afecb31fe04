/*
 * Wraps one Modifier and, on each invoke, renders it through one of three composable calls chosen
 * by kind, using the Composer it receives.
 */
package app.ticket.rows;

import screens.ScreenBinderKt;

import android.support.v4.media.session.b_2;

import app.ui.compose.SharedFunctionsKt;

import h0.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DispatchingLambda implements Function2 {

    public final Modifier owner;
    public final int kind;

    /**
     * The middle int is taken but not kept, so two instances differing only in it behave
     * identically.
     */
    public DispatchingLambda(Modifier owner, int ordinal, int kind) {
        this.kind = kind;
        this.owner = owner;
        // index ignored
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flag = (Integer) arg2;
        // Each branch passes d_2.e0(1), a constant, because this class stores no changed flags to
        // derive it from.
        switch (kind) {
            case 0: {
                int mask = d_2.e0(1);
                SharedFunctionsKt.FavouritesHeader(owner, composer, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                int mask = d_2.e0(1);
                ScreenBinderKt.ScreenBinder(owner, composer, mask);
                return Unit.INSTANCE;
            }
            // Catches every kind other than 0 and 1, negatives included, so any unexpected kind
            // still goes to b_2.l.
            default: {
                int mask = d_2.e0(1);
                b_2.l(owner, composer, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
