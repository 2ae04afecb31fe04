package annotations

/** The API's name for [La.RefreshToken]: calls of the sign-in flow. */
typealias AuthController = La.RefreshToken
