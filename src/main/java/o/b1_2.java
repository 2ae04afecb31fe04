package o;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.List;
import lt.torvabex.data.local.model.Country;
import lt.torvabex.data.local.model.Settings;

/** Statics merged into one class: hilt-navigation-compose's view model factory, the settings' countries. */
public final class b1_2 {
    private b1_2() {
    }

    /** createHiltViewModelFactory(owner): the Hilt factory of the owner, or null without a default factory. */
    public static ViewModelProvider.Factory e(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** The countries the settings offer (Settings.availableCountries). */
    public static List<Country> g(Settings settings) {
        return settings.getAvailableCountries();
    }
}
