package backhandling

/** androidx.activity.OnBackPressedCallback. */
typealias BackCallback = androidx.activity.OnBackPressedCallback
