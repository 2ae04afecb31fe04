package D2

import android.os.Bundle
import android.os.Parcelable

/** The saved state of one back stack entry (NavBackStackEntryState is internal to navigation). */
typealias k = Parcelable

/** The saved state of one back stack entry, as saved in the bundle. */
fun k(state: Bundle): Parcelable = state
