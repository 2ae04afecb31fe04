package app.coroutines

import androidx.car.app.OnRequestPermissionsListener

/** Kind 0: once fine location is granted, the prompt closes and the screen under it starts again. */
class PermissionResultHandler(private val kind: Int, private val screen: BaseCarScreen) : OnRequestPermissionsListener {
    override fun onRequestPermissionsResult(grantedPermissions: List<String>, rejectedPermissions: List<String>) {
        if ("android.permission.ACCESS_FINE_LOCATION" in grantedPermissions) screen.finish()
    }
}
