/*
 * Holds every argument of one BottomSheet call, including its callbacks and three flag words, and
 * replays the call when invoked with a Composer. The constructor only stores values. invoke
 * rebuilds the first two flag words and forwards everything in the same order.
 */
package app.map4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * This Modifier is passed as BottomSheet's first argument.
     */
    public final androidx.compose.ui.Modifier state;
    public final boolean enabled;
    public final boolean visible;
    public final androidx.compose.ui.graphics.Color navigation;
    public final Function0 onDismiss;
    public final boolean compact;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final Function1 onLeadingClick;
    public final Function1 onTrailingClick;
    public final kotlin.jvm.functions.Function3 onFirstAction;
    public final kotlin.jvm.functions.Function3 onSecondAction;
    public final kotlin.jvm.functions.Function3 onThirdAction;
    public final kotlin.jvm.functions.Function3 onFourthAction;
    /**
     * In invoke, flagsA and flagsB go through h0.d_2.e0, while flagsC is forwarded as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ScreenContentLambda(androidx.compose.ui.Modifier state, boolean enabled, boolean visible, androidx.compose.ui.graphics.Color navigation, Function0 onDismiss, boolean compact, boolean expanded, Function1 onItemClick, Function1 onLeadingClick, Function1 onTrailingClick, kotlin.jvm.functions.Function3 onFirstAction, kotlin.jvm.functions.Function3 onSecondAction, kotlin.jvm.functions.Function3 onThirdAction, kotlin.jvm.functions.Function3 onFourthAction, int i, int i2, int i3) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.navigation = navigation;
        this.onDismiss = onDismiss;
        this.compact = compact;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 1 ORed in; flagsB goes through e0 unchanged. For
        // example, flagsA 0 and flagsB 0 become e0(1) and e0(0).
        int updatedFlagsA = h0.d_2.e0(this.flagsA | 1);
        int updatedFlagsB = h0.d_2.e0(this.flagsB);
        BottomSheetKt.BottomSheet(this.state, this.enabled, this.visible, this.navigation, this.onDismiss, this.compact, this.expanded, this.onItemClick, this.onLeadingClick, this.onTrailingClick, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer, updatedFlagsA, updatedFlagsB, this.flagsC);
        return Unit.INSTANCE;
    }
}
