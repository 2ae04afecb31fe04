package app.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The factory that [owner] builds its view models with (the activity's own), if it has one. */
@Composable
fun createViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
