package session

import lt.torvabex.presentation.activity.main.MainActivity

/**
 * An action on the main [activity]; R8 merged it with other lambdas, and [kind] 8 (the only one the
 * code builds) is the profile's logout: the user is signed out, the session ended on the server too.
 */
class ActivityAction(private val activity: MainActivity?, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity?.signOut(true)
    }
}
