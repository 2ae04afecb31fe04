/*
 * On API 33 and later, receives the asynchronous geocoder result and passes on the first address's
 * country code, or null when the list is empty.
 */
package app.service

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocodeCountryListener(
    private val onCountry: TrackingResultHandler
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        onCountry.invoke(addresses.firstOrNull()?.getCountryCode())
    }
}
