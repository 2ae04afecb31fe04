package app.session

/** What clears the signed-in session before the profile screen is closed (DispatchFunction kind 2). */
interface SessionController {
    fun clearSession()
}
