package C8

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** ActivityRetainedComponentManager.ActivityRetainedComponentViewModel; c is its SavedStateHandleHolder. */
class d_2(@JvmField val c: SavedStateHandleHolder)
