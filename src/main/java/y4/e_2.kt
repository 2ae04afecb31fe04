package y4

import com.google.android.gms.common.api.GoogleApi

/** com.google.android.gms.common.api.GoogleApi.Settings. */
object e_2 {
    /** GoogleApi.Settings.DEFAULT_SETTINGS. */
    @JvmField
    val c: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
