/*
 * Packs many small MainActivity actions into one no-argument function, with the action chosen by
 * mode when invoke runs. The branches are independent of each other and share no state. Some
 * dereference activity with !! and throw when it is null, while others use ?. and do nothing in
 * that case.
 */
package app.auth

import I8.x_2
import M1.c_2
import android.app.ProgressDialog
import androidx.lifecycle.U_2
import app.ui.event.LoadingEvent
import app.ui.item.ItemActionCoroutine
import app.ui.support.AppHelper
import lt.torvabex.presentation.activity.main.MainActivity
import app.nav.util.AppUtils
import app.nav.util.AppUtils.openStoreListing
import oa.z_2
import va.d_2

class MainActionFunction(
    val activity: MainActivity?,
    val mode: Int
) : Function0<Unit> {

    // The handler argument is not used; this constructor always selects mode 1.
    constructor(owner: AuthHandler, activity: MainActivity) : this(activity, 1)

    override fun invoke() {
        when (mode) {
            // finishAffinity closes this activity and those below it in the same task.
            0 -> activity!!.finishAffinity()
            1 -> {
                AppHelper.logMessage("Create auth request - clientId is null")
                AuthHandler.showAuthError(activity!!)
            }
            2 -> activity?.openStoreListing(0)
            3 -> {
                activity?.let { actv ->
                    val progressDialog = ProgressDialog(actv)
                    // The dialog is shown first and then handed to ItemActionCoroutine together
                    // with the activity, which is launched through z_2.r.
                    progressDialog.show()
                    z_2.r(
                        U_2.i(actv.viewModel),
                        d_2.d,
                        null,
                        ItemActionCoroutine(1, true, actv, progressDialog)::run,
                        2
                    )
                }
            }
            // Modes 5, 6, 7 and 9 all do the same thing: navigate to the user home.
            9 -> activity?.let { MainActivity.navigateToUserHome(it) }

            5 ->  activity?.let { MainActivity.navigateToUserHome(it) }
            6 -> activity?.let { MainActivity.navigateToUserHome(it) }
            // Modes 4 and 8 both sign out with false; 4 throws on a null activity, while 8 skips.
            4 -> activity!!.signOut(false)
            7 -> activity?.let { MainActivity.navigateToUserHome(it) }
            8 -> activity?.signOut(false)
            10 -> {
                val sd = activity?.state?.lastUnreadMessage
                // Opens the notification screen only when both the last unread message and its id
                // are non-null.
                sd?.id?.let { activity!!.openNotificationScreen(it) }
            }
            11 -> {
                // Throws if activity is null; the LoadingEvent(false) is posted after
                // enableLocation(false).
                activity!!.mapHelper.enableLocation(false)
                activity.viewModel.handleEvent(LoadingEvent(false))
            }
            else -> {
                // The else branch catches mode 12 and every other unmatched value, negatives
                // included.
                if (activity != null) {
                    // Both location permissions must pass this check before location is enabled
                    // directly; if either fails, both are requested.
                    if (c_2.a(activity, "android.permission.ACCESS_COARSE_LOCATION")
                        == 0 &&
                        c_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    ) {
                        activity.mapHelper.enableLocation(false)
                    } else {
                        // The flags are set before the launch, so they are already in place when
                        // the permission result comes back.
                        activity.hasPendingNavigation = true
                        activity.pinHelper.locationRequested = true
                        activity.permissionRequestLauncher.launch(
                            x_2.i(
                                *arrayOf(
                                    "android.permission.ACCESS_FINE_LOCATION",
                                    "android.permission.ACCESS_COARSE_LOCATION"
                                )
                            ).toTypedArray()
                        )
                    }
                }
            }
        }
    }
}
