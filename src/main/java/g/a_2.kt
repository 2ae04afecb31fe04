package g

import android.content.Intent
import androidx.activity.result.ActivityResult

/** AndroidX Activity's [ActivityResult]. */
typealias a_2 = ActivityResult

/** ActivityResult.resultCode. */
val ActivityResult.d: Int get() = resultCode

/** ActivityResult.data. */
val ActivityResult.e: Intent? get() = data
