package analytics

import android.content.Context
import app.parking.remote.CountryRepository

/** AppComponent's tracker of the user's activity (case 26); it reports through [repository]. */
class AnalyticsTracker(val context: Context) {
    var repository: CountryRepository? = null
}
