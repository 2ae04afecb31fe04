package j3

import androidx.compose.ui.unit.sp
import n1.packed

/**
 * Obfuscated holder of Compose's TextUnit builders (`TextUnitKt.getSp`) as the decompiled code
 * calls them: the text unit packed into a Long, as the JVM passes it.
 */
object q_2 {
    /** [value] sp. */
    @JvmStatic
    fun F(value: Double): Long = value.sp.packed()

    /** [value] sp. */
    @JvmStatic
    fun G(value: Int): Long = value.sp.packed()

    /** The saved state [state] holds [key] (savedstate's SavedStateReader.contains). */
    @JvmStatic
    fun p(key: String, state: android.os.Bundle): Boolean = state.containsKey(key)

    /** The saved state stored under [key] (SavedStateReader.getSavedState). */
    @JvmStatic
    fun D(key: String, state: android.os.Bundle): android.os.Bundle = state.getBundle(key)!!

    /** The saved states stored under [key] (SavedStateReader.getSavedStateList). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun E(key: String, state: android.os.Bundle): List<android.os.Bundle> = state.getParcelableArrayList<android.os.Bundle>(key)!!
}
