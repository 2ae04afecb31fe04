package w2

/** androidx.lifecycle.viewmodel.CreationExtras. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
