/*
 * Reads the system's animator duration scale into a state flow.
 */
package app.platform

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The system's animator duration scale (Settings.Global.ANIMATOR_DURATION_SCALE), 1 when unset. */
object AnimationScale {
    /**
     * The value is read once, when called; the flow does not follow later changes.
     */
    fun flowFor(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}
