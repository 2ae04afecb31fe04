/*
 * Rebuilds a snapshot list of TicketGroup entries from a MapServiceState as a coroutine body. In
 * modes 0 and 2, localized purchased-services and all-offers entries come first, followed by the
 * state's ticketGroups that have a non-null id. In mode 1, a localized all-taxes entry comes
 * first, followed by groupedTexes entries that have both an id and an icon. create copies the
 * list, context and state into a fresh instance with the new continuation, and invoke runs that
 * instance's invokeSuspend.
 */
package app.map4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lt.torvabex.data.local.model.TicketGroup;
import lt.torvabex.data.local.type.TicketIconType;

import app.map3.MapServiceState;
import app.nav.util.AppUtils;

public final class TicketGroupsLoader extends N8.i_2 implements Function2 {
    /**
     * The four-argument constructor sets this to 1, the five-argument constructor takes it from
     * the caller, and create preserves it.
     */
    public final int mode;
    public final androidx.compose.runtime.snapshots.SnapshotStateList groups;
    public final Context context;
    public final MapServiceState state;

    public TicketGroupsLoader(androidx.compose.runtime.snapshots.SnapshotStateList groupList, MapServiceState mapServiceState, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.groups = groupList;
        this.state = mapServiceState;
        this.context = context;
    }

    public TicketGroupsLoader(androidx.compose.runtime.snapshots.SnapshotStateList groupList, Context context, MapServiceState mapServiceState, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.groups = groupList;
        this.context = context;
        this.state = mapServiceState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new TicketGroupsLoader(this.groups, this.context, this.state, continuation, 0);
            case 1:
                return new TicketGroupsLoader(this.groups, this.state, this.context, continuation);
            default:
                return new TicketGroupsLoader(this.groups, this.context, this.state, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Every run uses a new instance from create, so repeated invocations don't share a
                // continuation.
                return ((TicketGroupsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TicketGroupsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TicketGroupsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        MapServiceState mapServiceState = this.state;
        Context context = this.context;
        androidx.compose.runtime.snapshots.SnapshotStateList groupList = this.groups;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                // Clearing first makes each run replace the list's contents, so repeated runs
                // don't duplicate entries.
                groupList.clear();
                TicketIconType ticketIconType = TicketIconType.PURCHASED;
                groupList.add(new TicketGroup("additionalServices_icon_text_purchasedServices", AppUtils.localizedString(context, "additionalServices_icon_text_purchasedServices"), ticketIconType.getType(), null, null, null, 56, null));
                // A null state leaves only the two fixed entries in the list.
                Iterable list2 = mapServiceState != null ? mapServiceState.ticketGroups : null;
                groupList.add(new TicketGroup("additionalServices_icon_text_allOffers", AppUtils.localizedString(context, "additionalServices_icon_text_allOffers"), TicketIconType.ALL.getType(), null, null, null, 56, null));
                if (list2 != null) {
                    // Entries without an id are dropped and the rest keep their order; for
                    // example, ids A, null, B give purchased, all offers, A, B.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list2) {
                        if (((TicketGroup) obj2).getId() != null) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        groupList.add((TicketGroup) it.next());
                    }
                }
                // This body has no suspension point and ends by returning Unit.
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                groupList.clear();
                Iterable list3 = mapServiceState != null ? mapServiceState.groupedTexes : null;
                groupList.add(new TicketGroup("additionalServices_icon_text_allTaxes", AppUtils.localizedString(context, "additionalServices_icon_text_allTaxes"), TicketIconType.ALL.getType(), null, null, null, 56, null));
                if (list3 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : list3) {
                        TicketGroup ticketGroup = (TicketGroup) obj3;
                        // Here both the id and the icon must be non-null, while the ticket-group
                        // filter in the other modes checks only the id.
                        if (ticketGroup.getId() != null && ticketGroup.getIcon() != null) {
                            arrayList2.add(obj3);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        groupList.add((TicketGroup) it2.next());
                    }
                }
                return Unit.INSTANCE;
            // This builds the same list as mode 0: the purchased and all-offers entries, then the
            // ticketGroups that have an id.
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                H8.n_2.b(obj);
                groupList.clear();
                TicketIconType ticketIconType2 = TicketIconType.PURCHASED;
                groupList.add(new TicketGroup("additionalServices_icon_text_purchasedServices", AppUtils.localizedString(context, "additionalServices_icon_text_purchasedServices"), ticketIconType2.getType(), null, null, null, 56, null));
                Iterable list4 = mapServiceState != null ? mapServiceState.ticketGroups : null;
                groupList.add(new TicketGroup("additionalServices_icon_text_allOffers", AppUtils.localizedString(context, "additionalServices_icon_text_allOffers"), TicketIconType.ALL.getType(), null, null, null, 56, null));
                if (list4 != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : list4) {
                        if (((TicketGroup) obj4).getId() != null) {
                            arrayList3.add(obj4);
                        }
                    }
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        groupList.add((TicketGroup) it3.next());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
