package component;

import androidx.lifecycle.ViewModel;

import app.di.FeatureFlagsFactory;
import app.di.InjectionComponent;
import app.di.ProviderSwitch;
import app.di.providers.MapFactory;
import app.util.builder.MapBuilder;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * InjectionComponent as the component of one view model request: the view model classes by name,
 * each with the ProviderSwitch that builds it, in the order of the ids and of the keys the
 * activity component lists (FeatureFlagsFactory.buildFlags).
 */
public interface ScopedViewModelComponent extends ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        InjectionComponent c = (InjectionComponent) this;
        ProviderSwitch[] byId = {
            c.profileProvider, c.settingsProvider, c.loginProvider, c.syncProvider, c.dialogProvider,
            c.sessionProvider, c.networkProvider, c.notificationProvider, c.cacheProvider, c.storageProvider,
            c.accountProvider, c.uploadProvider, c.downloadProvider, c.searchProvider, c.historyProvider,
            c.favoritesProvider, c.reminderProvider, c.mediaProvider, c.mapProvider, c.pagingProvider,
            c.feedProvider, c.cameraProvider, c.playerProvider, c.editorProvider, c.pinProvider,
            c.photoProvider, c.shareProvider, c.scannerProvider, c.backupProvider, c.themeProvider,
            c.walletProvider, c.countryEditProvider, c.termsProvider,
        };
        List<String> names = new ArrayList<>(
                new FeatureFlagsFactory(c.singletonComponent, null).buildFlags().byName().keySet());
        MapBuilder<String, Provider<ViewModel>> map = new MapBuilder<>(byId.length);
        for (int id = 0; id < byId.length; id++) {
            map.put(names.get(id), (Provider) byId[id]);
        }
        return new MapFactory<>(map.build());
    }

    /** No view model of the app is built with assisted injection. */
    @Override
    default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
