package extras

/** androidx.lifecycle.viewmodel.CreationExtras. */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
