package r3

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** dagger.hilt.android.internal.managers.SavedStateHandleHolder. */
typealias l = SavedStateHandleHolder

/** The creation extras the holder builds its SavedStateHandle from; null clears them. */
var SavedStateHandleHolder.e: CreationExtras?
    get() = SavedStateHandleHolder::class.java.getDeclaredField("extras").apply { isAccessible = true }.get(this) as CreationExtras?
    set(value) = if (value == null) clear() else setExtras(value)
