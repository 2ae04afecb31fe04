package app.coroutines

/** The active service's model, under the name the active service screen takes it by. */
typealias DelegatingHost = ServiceViewModel
