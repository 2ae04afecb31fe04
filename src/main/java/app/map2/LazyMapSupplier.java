/*
 * Supplies one of four lazily computed values, chosen by id, with each branch casting source to
 * the type it expects. Id 0 yields the color of the active service that belongs to the service in
 * the map's bottom sheet. Id 1 builds a type scope for a type parameter. Id 2 gathers the members
 * found for each name in a set. Any other id returns source itself as a List.
 */
package app.map2;

import androidx.compose.ui.graphics.Color;

import app.nav.util.ColorUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import lt.torvabex.data.local.model.ActiveService;
import lt.torvabex.data.local.model.MinimalService;
import lt.torvabex.data.local.type.AssetType;
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel;
import lt.torvabex.presentation.core.map.data.MapState;

public final class LazyMapSupplier implements Function0 {
    public final int id;
    public final Object source;

    public LazyMapSupplier(int id, Object obj) {
        this.id = id;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An id above 2 falls to the default branch, so source must then be a List or the cast
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                {
                    MapState mapState = (MapState) this.source;
                    Iterable iterable = mapState.getActiveServices();
                    BottomSheetContentModel bottomSheetContentModel = mapState.getBottomSheetData();
                    Color value = null;
                    ActiveService activeService;
                    if (iterable != null) {
                        // Finds the active service that belongs to the service shown in the bottom sheet.
                        Iterator it = iterable.iterator();
                        // The first candidate whose asset id equals the sheet service's id wins.
                        // With no sheet data or no service, every candidate is skipped, the
                        // iterator runs out and activeService ends null.
                        while (true) {
                            Object next;
                            if (it.hasNext()) {
                                next = it.next();
                                ActiveService candidate = (ActiveService) next;
                                if (bottomSheetContentModel == null) {
                                    continue;
                                }
                                MinimalService minimalService = bottomSheetContentModel.getService();
                                if (minimalService == null || candidate.getAssetId() != minimalService.getId()) {
                                    continue;
                                }
                            } else {
                                next = null;
                            }
                            activeService = (ActiveService) next;
                            break;
                        }
                    } else {
                        activeService = null;
                    }
                    if (activeService != null) {
                        MinimalService minimalService2;
                        AssetType serviceType;
                        if (bottomSheetContentModel != null && (minimalService2 = bottomSheetContentModel.getService()) != null) {
                            serviceType = minimalService2.getServiceType();
                        } else {
                            serviceType = null;
                        }
                        // Even with a match, a PARK_OFF_STREET service gets no color, so null is
                        // returned.
                        if (serviceType != AssetType.PARK_OFF_STREET && bottomSheetContentModel != null) {
                            MinimalService minimalService3 = bottomSheetContentModel.getService();
                            if (minimalService3 != null) {
                                // The color method is looked up by its string name with
                                // MinimalService and boolean parameters, then called on
                                // ColorUtils.INSTANCE with false; the long result is boxed by
                                // A0.w_2.box.
                                long color = (long) h0.Mangled.call(h0.Mangled.find(ColorUtils.class, "serviceColor-WaAFU9c", MinimalService.class, boolean.class), ColorUtils.INSTANCE, minimalService3, false);
                                value = A0.w_2.box(color);
                            }
                        }
                    }
                    return value;
                }
            case 1:
                {
                    app.additionalservices.ClickAction lambda = (app.additionalservices.ClickAction) this.source;
                    // The scope's description is the text "Scope for type parameter " followed by
                    // the target name, and its types are the payload's upper bounds.
                    return kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope.Companion.create("Scope for type parameter " + ((kotlin.reflect.jvm.internal.impl.name.Name) lambda.getTarget()).asString(), ((kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor) lambda.getPayload()).getUpperBounds());
                }
            case 2:
                {
                    o9.p_2 owner = new o9.p_2(this.source);
                    // A HashSet collapses members returned by both owner.b and owner.c, whether
                    // for the same or different names, so the result holds each member once and
                    // keeps no order.
                    Collection collection = new HashSet<>();
                    for (kotlin.reflect.jvm.internal.impl.name.Name name : (Set<kotlin.reflect.jvm.internal.impl.name.Name>) owner.e.E.invoke()) {
                        if (name == null) {
                            o9.p_2.h(5);
                            throw null;
                        }
                        collection.addAll((Collection) owner.b.invoke(name));
                        collection.addAll((Collection) owner.c.invoke(name));
                    }
                    return collection;
                }
            default:
                return (List) this.source;
        }
    }
}
