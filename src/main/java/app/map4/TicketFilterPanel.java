package app.map4;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.map.effects.ParkingStateEffect;
import app.map3.MapServiceState;
import app.map3.MapViewModel;
import app.nav.util.MultiLambda;
import app.ui.dialog2.ListSheetDismissAction;
import app.ui.service.ComposeContentLambda;
import app.ui.service.MainActivityEffects;
import app.ui.service.ServiceActionInvoker;

import h0.O_2;
import h0.b0_2;
import h0.j0_2;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lays out the ticket filter as a BottomSheet. It fills the group lists through three effects and
 * supplies defaults for any omitted argument.
 */
public abstract class TicketFilterPanel {
    public static final float collapsedSize = 80;
    public static final float peekSize = 20;

    public static final void TicketFilterContent(androidx.compose.ui.Modifier modifier2, MapViewModel mapViewModel, Function0 function0, boolean z, Function1 function1, h0.o_2 composer, int i, int i2) {
        boolean z2;
        List list;
        Integer favouritesCount;
        MapServiceState serviceState;
        Object obj;
        composer.X(-302956121);
        // Each set bit in i2 marks a parameter as omitted. Bit 0 is modifier2, and bit 4 is
        // function1.
        int i3 = i2 & 1;
        int i4 = i;
        if (i3 != 0) {
            // Each parameter has a 3-bit slot starting at bit 3k+1. An omitted parameter gets 6 in
            // its slot; modifier2 uses mask 6, and mapViewModel uses 48, which is 6<<3.
            i4 |= 6;
        } else if ((i & 6) == 0) {
            // The composer is consulted only when the caller left the slot empty. A true result
            // adds 4, and false adds 2.
            i4 |= composer.f(modifier2) ? 4 : 2;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composer.h(mapViewModel) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composer.h(function0) ? 256 : 128;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composer.g(z) ? 2048 : 1024;
        }
        int i8 = i2 & 16;
        if (i8 != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composer.h(function1) ? 16384 : 8192;
        }
        // Skips the content when no argument changed
        if ((i4 & 9363) != 9362 || !composer.B()) {
            // The test above uses 9363 = 1+2+16+128+1024+8192. Equality with 9362 means bit 0 is
            // clear and every slot's low bit is set.
            androidx.compose.ui.Modifier modifier = i3 != 0 ? androidx.compose.ui.Modifier.Companion : modifier2;
            if (i5 != 0) {
                mapViewModel = null;
            }
            O_2 emptyValue = h0.k.a;
            if (i6 != 0) {
                composer.V(2067638107);
                Object rememberedDismiss = composer.K();
                if (rememberedDismiss == emptyValue) {
                    // A default is created only on the first pass. Later passes reuse the stored
                    // instance, so its identity stays the same.
                    rememberedDismiss = new ListSheetDismissAction(12);
                    composer.f0(rememberedDismiss);
                }
                function0 = (Function0) rememberedDismiss;
                composer.p(false);
            }
            if (i7 != 0) {
                z = false;
            }
            if (i8 != 0) {
                composer.V(2067640891);
                Object rememberedAction = composer.K();
                if (rememberedAction == emptyValue) {
                    rememberedAction = new MultiLambda(8);
                    composer.f0(rememberedAction);
                }
                function1 = (Function1) rememberedAction;
                composer.p(false);
            }
            composer.V(-1860298057);
            Object localContext = composer.k(AndroidCompositionLocals_androidKt.b);
            composer.p(false);
            Context context = (Context) localContext;
            // serviceState is null when either the view model or its dataState is null. Every use
            // below accepts that null.
            if (mapViewModel != null) {
                b0_2 dataState = mapViewModel.dataState;
                serviceState = dataState != null ? (MapServiceState) dataState.getValue() : null;
            } else {
                serviceState = null;
            }
            composer.V(2067644636);
            Object rememberedGroups = composer.K();
            if (rememberedGroups == emptyValue) {
                rememberedGroups = new r0.q_2();
                composer.f0(rememberedGroups);
            }
            r0.q_2 ticketGroups = (r0.q_2) rememberedGroups;
            // Each list below is created once and keeps its identity. The effects hold these same
            // instances.
            Object rememberedPairs = h1.r_2.c(2067649100, composer, false);
            if (rememberedPairs == emptyValue) {
                r0.q_2 pairList = new r0.q_2();
                // The list starts with one null entry, so pairCount is 1 on the first pass.
                pairList.addAll(I8.v_2.I(new Pair[]{null}));
                composer.f0(pairList);
                obj = pairList;
            } else {
                obj = rememberedPairs;
            }
            r0.q_2 groupPairs = (r0.q_2) obj;
            Object rememberedExtra = h1.r_2.c(2067652700, composer, false);
            if (rememberedExtra == emptyValue) {
                rememberedExtra = new r0.q_2();
                composer.f0(rememberedExtra);
            }
            r0.q_2 extraGroups = (r0.q_2) rememberedExtra;
            composer.p(false);
            // A missing state or list yields null. An empty favourites list yields 0, which is a
            // different value from null.
            if (serviceState == null || (list = serviceState.favourites) == null) {
                z2 = false;
                favouritesCount = null;
            } else {
                z2 = false;
                favouritesCount = Integer.valueOf(list.size());
            }
            composer.V(2067656664);
            boolean stateChanged = composer.h(serviceState);
            Object rememberedUpdate = composer.K();
            // This is rebuilt whenever composer.h reports a change in serviceState, so the
            // coroutine never holds an older state than the one read above.
            if (stateChanged || rememberedUpdate == emptyValue) {
                rememberedUpdate = new MapUpdateCoroutine(ticketGroups, serviceState, null, 0);
                composer.f0(rememberedUpdate);
            }
            Function2 updateEffect = (Function2) rememberedUpdate;
            composer.p(z2);
            h0.d_2.g(composer, favouritesCount, updateEffect);
            Integer pairCount = Integer.valueOf(groupPairs.size());
            composer.V(2067664576);
            Object rememberedPairsEffect = composer.K();
            // This is built once and never rebuilt. It refers only to the remembered lists, whose
            // identity does not change.
            if (rememberedPairsEffect == emptyValue) {
                rememberedPairsEffect = new MainActivityEffects(extraGroups, ticketGroups, groupPairs, null, 24);
                composer.f0(rememberedPairsEffect);
            }
            Function2 pairsEffect = (Function2) rememberedPairsEffect;
            composer.p(z2);
            h0.d_2.g(composer, pairCount, pairsEffect);
            Boolean boolValueOf = Boolean.TRUE;
            composer.V(2067687889);
            boolean viewModelChanged = composer.h(mapViewModel);
            Object rememberedStateEffect = composer.K();
            // Rebuilt when mapViewModel changes, so the effect always uses the current view model.
            if (viewModelChanged || rememberedStateEffect == emptyValue) {
                rememberedStateEffect = new ParkingStateEffect(mapViewModel, ticketGroups, groupPairs, null, 4);
                composer.f0(rememberedStateEffect);
            }
            Function2 stateEffect = (Function2) rememberedStateEffect;
            composer.p(z2);
            h0.d_2.g(composer, boolValueOf, stateEffect);
            p0.a_2 headerContent = ItemStyles.primaryStyle;
            p0.a_2 sheetContent = p0.b_2.c(-78018160, new ComposeContentLambda(ticketGroups, mapViewModel, extraGroups, groupPairs, context), composer);
            // This moves caller slots to BottomSheet slots. Shifting by 6 moves function0 from
            // bits 7-9 to bits 13-15 (mask 57344) and z to bits 16-18. Shifting by 9 moves
            // function1 to bits 22-24. The value 432 fills slots 1 and 2, which hold constant
            // arguments.
            int i9 = i4 << 6;
            BottomSheetKt.BottomSheet(modifier, true, z2, null, function0, z, false, function1, null, null, null, null, headerContent, sheetContent, composer, (i4 & 14) | 432 | (57344 & i9) | (458752 & i9) | ((i4 << 9) & 29360128), 3456, 3912);
            // The resolved modifier is kept so that the restart below receives it. The other
            // locals already hold their defaults.
            modifier2 = modifier;
        } else {
            composer.O();
        }
        j0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // The original i and i2 are passed, so every rerun resolves defaults from the same
            // mask.
            recomposeScope.d = new ServiceActionInvoker(modifier2, mapViewModel, function0, z, function1, i, i2);
        }
    }
}
