package app.support

import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Hilt's SavedStateHandleHolder (its constructor is package-private in hilt-android), made without
 * extras yet; [kind] and [nonComponentActivity] are the compiled call's arguments, and the holder
 * serves a component activity.
 */
@Suppress("UNUSED_PARAMETER")
fun StateHolder(kind: Int, nonComponentActivity: Boolean): SavedStateHandleHolder =
    SavedStateHandleHolder::class.java.getDeclaredConstructor(CreationExtras::class.java)
        .apply { isAccessible = true }.newInstance(null)

/** The creation extras the holder makes the SavedStateHandle from. */
var SavedStateHandleHolder.extras: CreationExtras?
    get() = SavedStateHandleHolder::class.java.getDeclaredField("extras").apply { isAccessible = true }.get(this) as CreationExtras?
    set(value) = setExtras(value)
