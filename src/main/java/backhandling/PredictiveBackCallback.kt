package backhandling

/** androidx.activity.OnBackPressedCallback (one that also follows predictive back progress). */
typealias PredictiveBackCallback = androidx.activity.OnBackPressedCallback
