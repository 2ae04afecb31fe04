package providers

/** androidx.lifecycle.ViewModelProvider (its companion's create(owner) builds the owner's provider). */
typealias ViewModelProviderFactory = androidx.lifecycle.ViewModelProvider
