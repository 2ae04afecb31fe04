package storage

/** The sign-in configuration under the name App uses. */
typealias AuthStateStore = auth.AuthConfiguration
