/*
 * One Function2 class serves six composable calls: kind picks the target, and four untyped slots
 * plus a flag, a callback and a flags word carry that target's arguments. Each invoke casts the
 * slots to the types its branch expects, computes d_2.e0(flags | 1) and calls the target with the
 * Composer it receives. Of the four constructors, two take kind from the caller and two fix it at
 * 3 or 4, placing their arguments in specific slots. A slot holding the wrong type for its kind
 * surfaces only as a ClassCastException at invoke, not at construction.
 */
package app.ticket.rows;

import androidx.navigation.NavController;

import app.callback.PhoneConfirmationCodeGsmViewModel;

import lt.torvabex.presentation.core.map.MapViewModel;

import app.map4.ActiveTicketComposables;

import app.text.ComposeHelpers;

import app.dialogs.DialogScreens;

import app.dialogs.PinViewModel;

import app.auth.args.PinScreenArgs;

import app.provider.ApplicationProvider;

import android.os.Parcelable;

import com.google.android.gms.internal.measurement.G1_2;

import com.google.android.gms.internal.measurement.z1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.Coordinates;
import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.data.local.model.TransactionPrices;
import lt.torvabex.presentation.core.phone_confirmation_code_gsm.data.PhoneConfirmationCodeGsmState;

import h0.d_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class MultiKindLambda implements Function2 {

    /**
     * Slot types vary by kind. For example, first is a Modifier for kinds 0, 1, 3 and default, but
     * a NavController for 2 and 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * flag reaches every target, but its argument position differs from branch to branch.
     */
    public final boolean flag;
    public final Object callback;
    public final int flags;
    public final Object fourth;
    public final int kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kinds 0 to 4 have their own branches; every other value, negative ones included, reaches
        // the TicketSheetContent branch.
        switch (kind) {
            case 0: {
                Modifier tuple1 = (Modifier) first;
                List tuple2 = (List) second;
                String tuple3 = (String) third;
                Integer tuple4 = (Integer) fourth;
                Function1 cb = (Function1) callback;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                // flags | 1 sets the low bit, so flags 8 becomes 9 before d_2.e0. Every branch
                // repeats this step identically.
                int mask = d_2.e0(flags | 1);
                z1_2.b(tuple1, tuple2, tuple3, tuple4, flag, cb, composer, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier tuple1 = (Modifier) first;
                MinimalService tuple2 = (MinimalService) second;
                String tuple3 = (String) third;
                TransactionPrices tuple4 = (TransactionPrices) fourth;
                Function1 cb = (Function1) callback;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                int mask = d_2.e0(flags | 1);
                // Here flag comes before the TransactionPrices argument, whereas in kind 0 it
                // follows the Integer.
                ComposeHelpers.ParkingServiceItem(tuple1, tuple2, tuple3, flag, tuple4, cb, composer, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                NavController nav = (NavController) first;
                PhoneConfirmationCodeGsmState state = (PhoneConfirmationCodeGsmState) second;
                String tuple3 = (String) third;
                String tuple4 = (String) fourth;
                PhoneConfirmationCodeGsmViewModel vm = (PhoneConfirmationCodeGsmViewModel) callback;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                int mask = d_2.e0(flags | 1);
                // Kind 2 casts callback to a view model rather than to a Function1, so its
                // callback slot must hold that model.
                G1_2.a(nav, state, tuple3, tuple4, flag, vm, composer, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier tuple1 = (Modifier) first;
                String tuple3 = (String) third;
                Integer tuple4 = (Integer) fourth;
                Function1 cb = (Function1) callback;
                // Kind 3 reads its Function0 from second and its title from third, matching the
                // layout the kind-3 constructor writes.
                Function0 action = (Function0) second;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                int mask = d_2.e0(flags | 1);
                ApplicationProvider.bindApplication(tuple1, tuple3, tuple4, flag, cb, action, composer, mask);
                return Unit.INSTANCE;
            }
            case 4: {
                NavController nav = (NavController) first;
                // Kind 4 expects the view model in third and the dismiss action in fourth, as the
                // kind-4 constructor assigns them.
                PinScreenArgs args = (PinScreenArgs) second;
                PinViewModel vm = (PinViewModel) third;
                Function1 cb = (Function1) callback;
                Function0 onDismiss = (Function0) fourth;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                int mask = d_2.e0(flags | 1);
                DialogScreens.createPinContent(nav, args, vm, flag, cb, onDismiss, composer, mask);
                return Unit.INSTANCE;
            }
            // The fallback expects a MapViewModel in second, a Function0 in third and Coordinates
            // in fourth; flag sits between the action and the coordinates in the call.
            default: {
                Modifier tuple1 = (Modifier) first;
                MapViewModel vm = (MapViewModel) second;
                Function0 action = (Function0) third;
                Coordinates coords = (Coordinates) fourth;
                Function1 cb = (Function1) callback;
                Composer composer = (Composer) arg1;
                int token = (Integer) arg2;
                int mask = d_2.e0(flags | 1);
                ActiveTicketComposables.TicketSheetContent(
                        tuple1, vm, action, flag, coords, cb, composer, mask
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * third is typed String here, matching the String cast of third in kinds 0 to 3. kind is
     * stored as given, with no check against the slot types.
     */
    public MultiKindLambda(Object first, Object second, String third, Object fourth,
                           boolean flag, Object callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Here first is typed Modifier and fourth Parcelable, while kind comes from the caller.
     * callback is typed Function1, which is what every branch except kind 2 casts it to.
     */
    public MultiKindLambda(Modifier state, Object second, Object third, boolean flag,
                           Parcelable fourth, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Fixes kind at 3 and fills the slots in the layout branch 3 reads: action in second, title in
     * third, preset in fourth.
     */
    public MultiKindLambda(Modifier state, String title, Integer preset, boolean flag,
                           Function1 callback, Function0 action, int flags) {
        this.kind = 3;
        this.first = state;
        this.third = title;
        this.fourth = preset;
        this.flag = flag;
        this.callback = callback;
        this.second = action;
        this.flags = flags;
    }

    /**
     * Fixes kind at 4; args, vm and onDismiss go to second, third and fourth, in the order branch
     * 4 casts them.
     */
    public MultiKindLambda(NavController nav, PinScreenArgs args, PinViewModel vm, boolean flag,
                           Function1 callback, Function0 onDismiss, int flags) {
        this.kind = 4;
        this.first = nav;
        this.second = args;
        this.third = vm;
        this.flag = flag;
        this.callback = callback;
        this.fourth = onDismiss;
        this.flags = flags;
    }
}
