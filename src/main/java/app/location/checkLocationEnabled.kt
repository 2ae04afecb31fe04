package app.location

import app.ui.support.ActivityResultHandler
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * Asks the device whether its location settings let the map follow the user. When they do, the map
 * follows the user ([force] as MapLocationController.enableLocation takes it); when they can be
 * changed, the system's location settings dialog opens (ActivityResultHandler, whose result 1 comes
 * back to the activity). [onDone] runs once the answer is in, either way.
 */
fun checkLocationEnabled(activity: MainActivity, force: Boolean, onDone: () -> Unit) {
    val request = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
        .setAlwaysShow(true)
        .build()
    LocationServices.getSettingsClient(activity).checkLocationSettings(request)
        .addOnSuccessListener { activity.mapHelper.enableLocation(force) }
        .addOnFailureListener(ActivityResultHandler(activity, 1))
        .addOnCompleteListener { onDone() }
}
