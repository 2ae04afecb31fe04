package G2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** View model holding a back stack entry's SavedStateHandle. */
class b_2(@JvmField val b: SavedStateHandle) : ViewModel()
