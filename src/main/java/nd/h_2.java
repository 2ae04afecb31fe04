package nd;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Statics of androidx.lifecycle.viewmodel.compose (ViewModelKt), called with an explicit composer. */
public final class h_2 {
    private h_2() {
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static ViewModel f(Class<? extends ViewModel> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The alert dialogs [viewModel] queues (DialogHelpers.showAlertDialog), called the compiled way. */
    public static void a(app.nav.destinations.BaseViewModel viewModel, Composer composer, int changed) {
        app.profile.edit.DialogHelpers.INSTANCE.showAlertDialog(viewModel, composer, changed);
    }
}
