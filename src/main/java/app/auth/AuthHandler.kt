package app.auth

/** The sign-in controller under the name DI and the AppAuth callbacks use. */
typealias AuthHandler = AuthController
