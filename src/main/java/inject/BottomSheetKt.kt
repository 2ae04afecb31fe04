package inject

/** hilt-android's ServiceComponentManager: it gets a service's component from the app's component. */
typealias BottomSheetKt = dagger.hilt.android.internal.managers.ServiceComponentManager
