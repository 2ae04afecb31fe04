/*
 * Renders a ticket-filter bottom sheet. Each call first fills in defaulted arguments and keeps
 * three remembered snapshot lists that effects fill from a MapViewModel. When the call isn't
 * skipped, it reads the account state and the context and registers three effect lambdas, keyed by
 * the favourites count, the pair-list size and a constant. It then calls BottomSheet with
 * primaryStyle and a content lambda that shares the same lists. When the restart group ends, a
 * ServiceActionInvoker holding the arguments is registered for recomposition.
 */
package app.map4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.map.effects.ParkingStateEffect;
import mapscreen.MapData;
import lt.torvabex.presentation.core.map.MapViewModel;
import app.nav.util.MultiLambda;
import app.ui.dialog2.ListSheetDismissAction;
import app.ui.service.ComposeContentLambda;
import app.ui.service.MainActivityEffects;
import app.ui.service.ServiceActionInvoker;

import h0.O_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TicketFilterPanel {
    public static final float collapsedSize = 80;
    public static final float peekSize = 20;

    /**
     * Bit n of i2 marks a parameter as defaulted: 1 for the modifier, 2 for the view model, 4 for
     * the dismiss callback, 8 for z and 16 for function1. i holds the caller's changed flags,
     * three bits per parameter starting at bit 1.
     */
    public static final void TicketFilterContent(androidx.compose.ui.Modifier modifier2, MapViewModel mapViewModel, Function0 function0, boolean z, Function1 function1, androidx.compose.runtime.Composer composer, int i, int i2) {
        boolean z2;
        List list;
        Integer favouritesCount;
        MapData serviceState;
        Object obj;
        composer.startRestartGroup(-302956121);
        int i3 = i2 & 1;
        int i4 = i;
        // A defaulted parameter gets pattern 6 in its slot (6 for the modifier, 48 for the view
        // model). Otherwise, unless the caller already set the slot, 4 marks a changed argument
        // and 2 an unchanged one.
        if (i3 != 0) {
            i4 |= 6;
        } else if ((i & 6) == 0) {
            i4 |= composer.changedInstance(modifier2) ? 4 : 2;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.changed(mapViewModel) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.changed(function0) ? 256 : 128;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composer.changed(z) ? 2048 : 1024;
        }
        int i8 = i2 & 16;
        if (i8 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.changed(function1) ? 16384 : 8192;
        }
        // Skips the content when no argument changed
        if ((i4 & 9363) != 9362 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier modifier = i3 != 0 ? androidx.compose.ui.Modifier.Companion : modifier2;
            if (i5 != 0) {
                mapViewModel = null;
            }
            Object emptyValue = h0.k.a;
            if (i6 != 0) {
                composer.startReplaceGroup(2067638107);
                Object rememberedDismiss = composer.rememberedValue();
                // The default dismiss callback and function1 are created once and reused across
                // recompositions, so the callbacks keep the same instances.
                if (rememberedDismiss == emptyValue) {
                    rememberedDismiss = new ListSheetDismissAction(12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                function0 = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
            }
            if (i7 != 0) {
                z = false;
            }
            if (i8 != 0) {
                composer.startReplaceGroup(2067640891);
                Object rememberedAction = composer.rememberedValue();
                if (rememberedAction == emptyValue) {
                    rememberedAction = new MultiLambda(8);
                    composer.updateRememberedValue(rememberedAction);
                }
                function1 = (Function1) rememberedAction;
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-1860298057);
            Object localContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.endReplaceGroup();
            Context context = (Context) localContext;
            // A null view model or a null account state leaves serviceState null, which makes
            // favouritesCount null below.
            if (mapViewModel != null) {
                MutableState dataState = mapViewModel.getAccountState();
                serviceState = dataState != null ? (MapData) dataState.getValue() : null;
            } else {
                serviceState = null;
            }
            // The three lists are created on first composition and reused after that; the effects
            // and the content lambda all share these same instances.
            composer.startReplaceGroup(2067644636);
            Object rememberedGroups = composer.rememberedValue();
            if (rememberedGroups == emptyValue) {
                rememberedGroups = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(rememberedGroups);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList ticketGroups = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedGroups;
            Object rememberedPairs = h1.r_2.c(2067649100, composer, false);
            if (rememberedPairs == emptyValue) {
                androidx.compose.runtime.snapshots.SnapshotStateList pairList = new androidx.compose.runtime.snapshots.SnapshotStateList();
                pairList.addAll(I8.v_2.I(new Pair[]{null}));
                composer.updateRememberedValue(pairList);
                obj = pairList;
            } else {
                obj = rememberedPairs;
            }
            androidx.compose.runtime.snapshots.SnapshotStateList groupPairs = (androidx.compose.runtime.snapshots.SnapshotStateList) obj;
            Object rememberedExtra = h1.r_2.c(2067652700, composer, false);
            if (rememberedExtra == emptyValue) {
                rememberedExtra = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(rememberedExtra);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList extraGroups = (androidx.compose.runtime.snapshots.SnapshotStateList) rememberedExtra;
            composer.endReplaceGroup();
            // z2 is false on both paths, so BottomSheet always receives false as its third
            // argument.
            if (serviceState == null || (list = serviceState.getFavourites()) == null) {
                z2 = false;
                favouritesCount = null;
            } else {
                z2 = false;
                favouritesCount = Integer.valueOf(list.size());
            }
            composer.startReplaceGroup(2067656664);
            boolean stateChanged = composer.changed(serviceState);
            Object rememberedUpdate = composer.rememberedValue();
            // The update coroutine is rebuilt whenever serviceState changes, then passed to
            // h0.d_2.g with favouritesCount.
            if (stateChanged || rememberedUpdate == emptyValue) {
                rememberedUpdate = new MapUpdateCoroutine(ticketGroups, serviceState, null, 0);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Function2 updateEffect = (Function2) rememberedUpdate;
            composer.endReplaceGroup();
            h0.d_2.g(composer, favouritesCount, updateEffect);
            Integer pairCount = Integer.valueOf(groupPairs.size());
            composer.startReplaceGroup(2067664576);
            Object rememberedPairsEffect = composer.rememberedValue();
            // Unlike the other two effects, this one is built once and never replaced; it captures
            // only the remembered lists.
            if (rememberedPairsEffect == emptyValue) {
                rememberedPairsEffect = new MainActivityEffects(extraGroups, ticketGroups, groupPairs, null, 24);
                composer.updateRememberedValue(rememberedPairsEffect);
            }
            Function2 pairsEffect = (Function2) rememberedPairsEffect;
            composer.endReplaceGroup();
            h0.d_2.g(composer, pairCount, pairsEffect);
            Boolean boolValueOf = Boolean.TRUE;
            composer.startReplaceGroup(2067687889);
            boolean viewModelChanged = composer.changed(mapViewModel);
            Object rememberedStateEffect = composer.rememberedValue();
            // This effect is rebuilt when the view model changes; its key, Boolean.TRUE, never
            // changes.
            if (viewModelChanged || rememberedStateEffect == emptyValue) {
                rememberedStateEffect = new ParkingStateEffect(mapViewModel, ticketGroups, groupPairs, null, 4);
                composer.updateRememberedValue(rememberedStateEffect);
            }
            Function2 stateEffect = (Function2) rememberedStateEffect;
            composer.endReplaceGroup();
            h0.d_2.g(composer, boolValueOf, stateEffect);
            androidx.compose.runtime.internal.ComposableLambda headerContent = ItemStyles.primaryStyle;
            androidx.compose.runtime.internal.ComposableLambda sheetContent = p0.b_2.c(-78018160, new ComposeContentLambda(ticketGroups, mapViewModel, extraGroups, groupPairs, context), composer);
            int i9 = i4 << 6;
            // Each parameter's bits move to its BottomSheet slot. i4 & 14 keeps the modifier in
            // slot 0, and 432 sets pattern 6 in slots 1 and 2 for the two constants. The shifts
            // move dismiss from slot 2 to slot 4, z from slot 3 to slot 5, and function1 from slot
            // 4 to slot 7. For example, a changed function1 sets 16384, which shifted left by 9
            // gives 8388608, inside mask 29360128.
            BottomSheetKt.BottomSheet(modifier, true, z2, null, function0, z, false, function1, null, null, null, null, (kotlin.jvm.functions.Function3) headerContent, (kotlin.jvm.functions.Function3) sheetContent, composer, (i4 & 14) | 432 | (57344 & i9) | (458752 & i9) | ((i4 << 9) & 29360128), 3456, 3912);
            modifier2 = modifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ServiceActionInvoker receives the resolved arguments together with the caller's
            // original i and i2, not the computed i4.
            recomposeScope.updateScope(new ServiceActionInvoker(modifier2, mapViewModel, function0, z, function1, i, i2));
        }
    }
}
