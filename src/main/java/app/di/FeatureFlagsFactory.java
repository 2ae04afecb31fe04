package app.di;

import app.background.tasks.BackgroundTask;

import com.google.android.gms.internal.measurement.z1_2;

import app.auth.pin.IndexedFunctionResult;

import app.di.injection.MembersInjector;

import app.di.providers.MapFactory;

import app.util.builder.MapBuilder;

import di.viewmodel.ViewModelBindings;

import di.viewmodel.ViewModelLookup;

/**
 * Holds the app-wide and scoped components passed in at construction; buildFlags reads neither of
 * them.
 */
public final class FeatureFlagsFactory implements ViewModelBindings, ViewModelLookup, MembersInjector, BackgroundTask, IndexedFunctionResult {
    public final AppComponent component;

    public final ScopedComponent scopedComponent;

    public FeatureFlagsFactory(AppComponent appcomponent, ScopedComponent viewmodelcomponent) {
        super();
        this.component = appcomponent;
        this.scopedComponent = viewmodelcomponent;
    }

    public final MapFactory buildFlags() {
        // 31 equals the number of put calls below; change it whenever keys are added or removed.
        int i = 31;
        z1_2.p(i, "expectedSize");
        MapBuilder mapbuilder = new MapBuilder(i);
        // Every entry shares this one Boolean.TRUE value, so the keys alone distinguish entries.
        Boolean entryValue = Boolean.TRUE;
        mapbuilder.put("Ua.b", entryValue);
        mapbuilder.put("Wa.g", entryValue);
        mapbuilder.put("Ya.f", entryValue);
        mapbuilder.put("ab.b", entryValue);
        mapbuilder.put("cb.a", entryValue);
        mapbuilder.put("fb.r", entryValue);
        mapbuilder.put("nb.f", entryValue);
        mapbuilder.put("ob.c", entryValue);
        mapbuilder.put("qb.d", entryValue);
        mapbuilder.put("kc.b", entryValue);
        mapbuilder.put("ic.d", entryValue);
        mapbuilder.put("mc.b", entryValue);
        mapbuilder.put("oc.b", entryValue);
        mapbuilder.put("qc.b", entryValue);
        mapbuilder.put("sc.b", entryValue);
        mapbuilder.put("vc.c", entryValue);
        mapbuilder.put("Sa.C", entryValue);
        mapbuilder.put("xc.K", entryValue);
        mapbuilder.put("Qc.b", entryValue);
        mapbuilder.put("Sc.j", entryValue);
        mapbuilder.put("Uc.e", entryValue);
        mapbuilder.put("Zc.c", entryValue);
        mapbuilder.put("Xc.m", entryValue);
        mapbuilder.put("fd.d", entryValue);
        mapbuilder.put("cd.d", entryValue);
        mapbuilder.put("hd.a", entryValue);
        mapbuilder.put("jd.b", entryValue);
        mapbuilder.put("nd.f", entryValue);
        mapbuilder.put("ld.b", entryValue);
        mapbuilder.put("qd.h", entryValue);
        mapbuilder.put("sd.e", entryValue);
        var values = mapbuilder.build();

        // A new builder and map are made on each call; nothing is cached between calls.
        return new MapFactory(values);
    }
}
