package Q4

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * The fused location provider client of play-services-location, built like the library's own
 * client (context, activity, API, options, settings): it hands every call to the client that
 * LocationServices gives for the context.
 */
class e_2(
    context: Context,
    @Suppress("UNUSED_PARAMETER") activity: Activity?,
    @Suppress("UNUSED_PARAMETER") api: Api<*>,
    @Suppress("UNUSED_PARAMETER") options: Api.ApiOptions.NoOptions,
    @Suppress("UNUSED_PARAMETER") settings: com.google.android.gms.common.api.GoogleApi.Settings,
) : FusedLocationProviderClient by LocationServices.getFusedLocationProviderClient(context) {
    companion object {
        /** LocationServices.API. */
        @JvmField
        val k: Api<Api.ApiOptions.NoOptions> = LocationServices.API
    }
}
