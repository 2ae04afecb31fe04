package app.coroutines

/** The model a dialog refreshes in its place, under the name the dialog takes it by. */
typealias FallbackPage = NearbyServicesViewModel
